// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.*;

public interface Entity extends CommandSender{
    World getWorld();
    Location getLocation();
}
