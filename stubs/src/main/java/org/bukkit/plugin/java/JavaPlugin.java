// Bukkit API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.command.*;
import org.bukkit.plugin.*;

import standin.*;

public abstract class JavaPlugin implements Plugin{
    public PluginCommand getCommand(String name){ return Server.running.commands.get(name); }
    public void onEnable(){}
}
