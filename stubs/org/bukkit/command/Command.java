// Stands in for Bukkit: a command that was typed.
package org.bukkit.command;

public class Command {
}
