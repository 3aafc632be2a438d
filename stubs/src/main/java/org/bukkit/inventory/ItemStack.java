// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.*;
import org.bukkit.inventory.meta.*;

public class ItemStack{
    private final Material type;
    private ItemMeta meta;
    public ItemStack(Material type){
        this.type = type;
        if(type == Material.COMPASS) meta = new Compass();
    }
    public Material getType(){ return type; }
    /**
     * Gives the meta itself; Bukkit gives a copy.
     */
    public ItemMeta getItemMeta(){ return meta; }
    public boolean setItemMeta(ItemMeta meta){
        this.meta = meta;
        return true;
    }
    public String toString(){ return meta == null ? type.toString() : type + meta.toString(); }

    private static class Compass implements CompassMeta{
        private Location lodestone;
        public void setLodestone(Location lodestone){ this.lodestone = lodestone; }
        /**
         * Ignored; Bukkit stores this.
         */
        public void setLodestoneTracked(boolean tracked){}
        public String toString(){ return lodestone == null ? "" : " lodestone " + lodestone; }
    }
}
