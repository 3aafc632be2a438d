/*
 * Handles the add command, which lets a player name the single speedrunner or add a hunter,
 * storing both on the shared Main instance that the event listener reads. The runner slot holds
 * only one player, so naming a new runner replaces the old one. Hunters build up in a list, and
 * each new hunter is given a compass for tracking.
 */
package com.mibetec.manhunt;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class AddPlayer implements CommandExecutor{
    private Main main;
    public AddPlayer(Main main){
        this.main = main;
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args){
        if(sender instanceof Player){
            Player p = (Player) sender;
            // Both branches need at least two arguments, a role and a player name. args[0] is
            // compared case-sensitively, so "Runner" falls through to the usage message.
            if(args.length > 1 && args[0].equals("runner")){
                if(Bukkit.getPlayer(args[1]) != null){
                    if(main.runner != Bukkit.getPlayer(args[1])) {
                        main.runner = Bukkit.getPlayer(args[1]);
                        Bukkit.broadcastMessage(ChatColor.GREEN + args[1] + " is now a speedrunner!");
                    }else{
                        p.sendMessage(ChatColor.RED + "This player is already a speedrunner!");
                    }
                }else{
                    p.sendMessage(ChatColor.RED + "Please enter a valid player!");
                }
            }else if(args.length > 1 && args[0].equals("hunter")){
                if(Bukkit.getPlayer(args[1]) != null) {
                    if(!main.hunters.contains(Bukkit.getPlayer(args[1]))) {
                        main.hunters.add(Bukkit.getPlayer(args[1]));
                        // This compass is the item that Events.onInteract looks for in the main
                        // hand before pointing it at the runner.
                        Bukkit.getPlayer(args[1]).getInventory().addItem(new ItemStack(Material.COMPASS));
                        Bukkit.broadcastMessage(ChatColor.GREEN + args[1] + " is now a hunter!");
                    }else{
                        p.sendMessage(ChatColor.RED + "This player is already a hunter!");
                    }
                }else{
                    p.sendMessage(ChatColor.RED + "Please enter a valid player!");
                }
            }else{
                p.sendMessage(ChatColor.RED + "Invalid Usage! Do /add <hunter OR runner> <player>");
            }
        }else{
            // A console sender only gets a line in the server output, and nothing changes.
            System.out.println("This command is for players only!");
        }

        return false;
    }
}
