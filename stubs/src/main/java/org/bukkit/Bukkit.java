// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.entity.*;
import org.bukkit.plugin.*;
import standin.*;

public final class Bukkit{
    public static Player getPlayer(String name){
        // Whole names only here; Bukkit also matches name prefixes.
        for(StandInPlayer player : Server.running.players.values()) if(player.name.equalsIgnoreCase(name)) return player;
        return null;
    }
    public static int broadcastMessage(String message){
        for(Player player : Server.running.players.values()) player.sendMessage(message);
        return Server.running.players.size();
    }
    public static PluginManager getPluginManager(){ return Server.running; }
}
