// Stands in for Bukkit: a player; chat goes to standard output.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {
    public void sendMessage(String message) {
        System.out.println(message);
    }
}
