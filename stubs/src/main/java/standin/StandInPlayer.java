// Stand-in for an online player: keeps and prints what the plug-in does to it.
package standin;

import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.*;
import org.bukkit.potion.*;

public class StandInPlayer implements Player, PlayerInventory{
    public final String name;
    public Location location;
    public Location compassTarget;
    public final List<String> messages = new ArrayList<>();
    public final List<ItemStack> items = new ArrayList<>();
    public final List<PotionEffect> effects = new ArrayList<>();
    public StandInPlayer(String name, Location location){
        this.name = name;
        this.location = location;
    }
    private <T> boolean keep(List<T> list, T what, String verb){
        System.out.println(name + " " + verb + " " + what);
        return list.add(what);
    }
    public void sendMessage(String message){ keep(messages, message, "gets message:"); }
    public World getWorld(){ return location.getWorld(); }
    public Location getLocation(){ return location; }
    public PlayerInventory getInventory(){ return this; }
    public void setCompassTarget(Location location){
        compassTarget = location;
        System.out.println(name + " compass target: " + location);
    }
    public boolean addPotionEffect(PotionEffect effect){ return keep(effects, effect, "gets effect:"); }
    public HashMap<Integer, ItemStack> addItem(ItemStack... add){
        for(ItemStack item : add) keep(items, item, "gets item:");
        return new HashMap<>();
    }
    public ItemStack getItemInMainHand(){ return items.isEmpty() ? new ItemStack(Material.AIR) : items.get(0); }
    /**
     * Throws when nothing is held, unlike Bukkit, which fills the empty hand slot.
     */
    public void setItemInMainHand(ItemStack item){ items.set(0, item); System.out.println(name + " holds item: " + item); }
    public boolean contains(ItemStack item){ return items.contains(item); }
    /**
     * Matches by identity here; Bukkit removes every stack with the same type and amount.
     */
    public void remove(ItemStack item){ if(items.removeIf(item::equals)) System.out.println(name + " loses item: " + item); }
    public String toString(){ return name; }
}
