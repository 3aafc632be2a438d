// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.*;
import org.bukkit.entity.*;

public class PlayerPortalEvent extends PlayerEvent{
    /**
     * Bukkit's is cancellable; this is not.
     */
    private final Location from, to;
    public PlayerPortalEvent(Player player, Location from, Location to){
        super(player);
        this.from = from;
        this.to = to;
    }
    public Location getFrom(){ return from; }
    public Location getTo(){ return to; }
}
