// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;

public interface PlayerInventory{
    HashMap<Integer, ItemStack> addItem(ItemStack... items);
    ItemStack getItemInMainHand();
    void setItemInMainHand(ItemStack item);
    boolean contains(ItemStack item);
    void remove(ItemStack item);
}
