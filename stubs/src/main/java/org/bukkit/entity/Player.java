// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.inventory.*;
import org.bukkit.potion.*;

public interface Player extends Entity{
    PlayerInventory getInventory();
    void setCompassTarget(Location location);
    boolean addPotionEffect(PotionEffect effect);
}
