/*
 * Plugin entry point that holds all the shared game state: the runner, the hunter list and the
 * runner's saved portal locations. When enabled, it passes itself to the event listener and to
 * both command executors, so they all read and change the same fields.
 */
package com.mibetec.manhunt;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.boss.BossBar;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;

public class Main extends JavaPlugin{
    public Player runner;
    public List<Player> hunters = new ArrayList<Player>();
    public List<PotionEffect> potions = new ArrayList<PotionEffect>();
    public Location runnerNetherLoc;
    public Location runnerEndLoc;
    public PotionEffect randomEffect;
    public Location runnerNetherExit;
    public BossBar bossBar;
    @Override
    public void onEnable(){
        Bukkit.getPluginManager().registerEvents(new Events(this), this);
        getCommand("add").setExecutor(new AddPlayer(this));
        getCommand("remove").setExecutor(new RemovePlayer(this));
    }

}
