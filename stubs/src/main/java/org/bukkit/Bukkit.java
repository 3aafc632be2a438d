// Bukkit API stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.plugin.*;

import standin.*;

public final class Bukkit{
    public static Collection<? extends Player> getOnlinePlayers(){ return Server.running.players.values(); }
    public static Player getPlayer(String name){
        for(StandInPlayer player : Server.running.players.values()) if(player.name.equalsIgnoreCase(name)) return player;
        return null;
    }
    public static int broadcastMessage(String message){
        for(Player player : getOnlinePlayers()) player.sendMessage(message);
        return getOnlinePlayers().size();
    }
    public static PluginManager getPluginManager(){ return Server.running; }
}
