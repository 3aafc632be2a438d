/*
 * Tracks the speedrunner for hunters across the overworld, nether and end, and punishes hunters
 * when the runner takes damage. onPortal saves where the runner left each dimension, and
 * onInteract aims at those saved spots when the runner is in another world. Worlds are recognised
 * only by the default names world, world_nether and world_the_end. Outside the overworld a
 * lodestone compass is put in the hunter's hand, and onWorldChange and onRespawn hand back plain
 * compasses.
 */
package com.mibetec.manhunt;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerPortalEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.CompassMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Events implements Listener{

    /**
     * Holds the most recent lodestone compass built for any hunter, which onWorldChange matches
     * against when swapping it back for a plain compass.
     */
    private ItemStack compass;
    private Main main;
    /**
     * Replaces whatever the hunter holds in the main hand with a new lodestone compass aimed at
     * location. Turning off lodestone tracking lets it point at the spot without a lodestone block
     * being there.
     */
    private void nonOverworldTracking(Player player, Location location){
        compass = new ItemStack(Material.COMPASS);
        CompassMeta cm = (CompassMeta) compass.getItemMeta();
        cm.setLodestoneTracked(false);
        cm.setLodestone(location);
        compass.setItemMeta(cm);
        player.getInventory().setItemInMainHand(compass);
    }
    public Events(Main main){
        this.main = main;
    }
    @EventHandler
    public void onInteract(PlayerInteractEvent e){
        Player p = e.getPlayer();
        // With no runner set there is nothing to track, so the click is ignored.
        if(main.hunters != null && main.runner != null){
            if(main.hunters.contains(p) && p.getInventory().getItemInMainHand().getType() == Material.COMPASS && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)){
                // A hunter in the overworld gets their player compass target set: the runner's
                // position, or the overworld spot where the runner went through a portal. In the
                // nether, a hunter whose runner is back in the overworld is aimed at the portal
                // the runner left by.
                if(p.getWorld().getName().equalsIgnoreCase("world") && main.runner.getWorld().getName().equalsIgnoreCase("world")) p.setCompassTarget(main.runner.getLocation());
                else if(p.getWorld().getName().equalsIgnoreCase("world") && main.runner.getWorld().getName().equals("world_nether")) p.setCompassTarget(main.runnerNetherLoc);
                else if(p.getWorld().getName().equalsIgnoreCase("world") && main.runner.getWorld().getName().equals("world_the_end")) p.setCompassTarget(main.runnerEndLoc);
                else if(p.getWorld().getName().equalsIgnoreCase("world_nether") && main.runner.getWorld().getName().equalsIgnoreCase("world")) nonOverworldTracking(p, main.runnerNetherExit);
                else if(p.getWorld().getName().equalsIgnoreCase("world_nether") && main.runner.getWorld().getName().equalsIgnoreCase("world_nether")) nonOverworldTracking(p, main.runner.getLocation());
                else if(p.getWorld().getName().equalsIgnoreCase("world_the_end") && main.runner.getWorld().getName().equalsIgnoreCase("world_the_end")) nonOverworldTracking(p, main.runner.getLocation());
            }
        }
    }
    @EventHandler
    public void onPortal(PlayerPortalEvent e){
        // Only the runner's trips are recorded, each as the departure location, so a later trip
        // overwrites the earlier spot.
        if(main.runner == e.getPlayer() && e.getFrom().getWorld().getName().equalsIgnoreCase("world") && e.getTo().getWorld().getName().equalsIgnoreCase("world_nether")){
            main.runnerNetherLoc = e.getFrom();
        }else if(main.runner == e.getPlayer() && e.getFrom().getWorld().getName().equalsIgnoreCase("world") && e.getTo().getWorld().getName().equalsIgnoreCase("world_the_end")){
            main.runnerEndLoc = e.getFrom();
        }else if(main.runner == e.getPlayer() && e.getFrom().getWorld().getName().equalsIgnoreCase("world_nether") && e.getTo().getWorld().getName().equalsIgnoreCase("world")){
            main.runnerNetherExit = e.getFrom();
        }
    }

    @EventHandler
    public void onDamage(EntityDamageEvent e){
        if(e.getEntity() instanceof Player) {
            Player p = (Player) e.getEntity();
            if (main.runner == p) {
                // Each effect lasts 20*10 = 200 ticks, which is ten seconds at 20 ticks per
                // second, with amplifier 10.
                main.potions.add(new PotionEffect(PotionEffectType.SLOW, 20*10, 10));
                main.potions.add(new PotionEffect(PotionEffectType.BAD_OMEN, 20*10, 10));
                main.potions.add(new PotionEffect(PotionEffectType.BLINDNESS, 20*10, 10));
                main.potions.add(new PotionEffect(PotionEffectType.HUNGER, 20*10, 10));
                main.potions.add(new PotionEffect(PotionEffectType.UNLUCK, 20*10, 10));
                main.potions.add(new PotionEffect(PotionEffectType.WEAKNESS, 20*10, 10));
                main.potions.add(new PotionEffect(PotionEffectType.SLOW_DIGGING, 20*10, 10));
                main.potions.add(new PotionEffect(PotionEffectType.POISON, 20*10, 10));
                main.potions.add(new PotionEffect(PotionEffectType.WITHER, 20*10, 10));
                main.potions.add(new PotionEffect(PotionEffectType.LEVITATION, 20*10, 10));

                Random random = new Random();
                // One effect is drawn at random from the list and applied to every hunter, so all
                // hunters get the same effect.
                main.randomEffect = main.potions.get(random.nextInt(main.potions.size()));
                for (Player player : main.hunters) {
                    player.addPotionEffect(main.randomEffect);
                }
            }
        }
    }
    @EventHandler
    public void onRespawn(PlayerRespawnEvent e){
        Player p = e.getPlayer();
        // A respawning hunter gets a new plain compass so they can keep tracking.
        if(main.hunters.contains(p)){
            p.getInventory().addItem(new ItemStack(Material.COMPASS));
        }
    }
    @EventHandler
    public void onWorldChange(PlayerChangedWorldEvent e){
        Player p = e.getPlayer();
        if(main.hunters.contains(p) && e.getFrom().getName().equalsIgnoreCase("world_the_end") || e.getFrom().getName().equalsIgnoreCase("world_nether")){
            // The lodestone compass is swapped for a plain one, because the overworld branch of
            // onInteract uses setCompassTarget, which a plain compass follows.
            if(compass!=null && p.getInventory().contains(compass)) {
                p.getInventory().remove(compass);
                p.getInventory().addItem(new ItemStack(Material.COMPASS));
            }
        }
    }
}
