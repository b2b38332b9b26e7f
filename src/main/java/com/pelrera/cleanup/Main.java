/*
 * Removes dropped item entities in two ways: a player's cleanup command clears items in their
 * world, either all of them or those within a given radius, and a background thread started on
 * enable checks the world named "world" about once a second. That thread removes every item there
 * once the count passes a threshold. Both settings come from the config at enable time and are
 * read by the thread.
 */
package com.pelrera.cleanup;

import java.util.Collection;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    /**
     * When false, the checker thread still starts but its loop test fails at once, so it ends
     * without checking.
     */
    boolean mAutoOn = true;
    /**
     * Auto cleanup needs strictly more than this, so 1000 items stay and 1001 are all removed.
     */
    int mItemNum = 1000;
    CheckerThread checker;

    public void onEnable() {
        getConfig().options().copyDefaults(true);
        // An absent key keeps the field's default, which is written back and saved so the config
        // file gains it.
        Object itemNum = getConfig().get("cleanup.itemcount");
        if (itemNum != null) {
            mItemNum = (Integer) itemNum;
        } else {
            getConfig().set("cleanup.itemcount", mItemNum);
            saveConfig();
        }

        Object autoOn = getConfig().get("cleanup.autoclean");

        if (autoOn != null) {
            mAutoOn = (Boolean) autoOn;
        } else {
            getConfig().set("cleanup.autoclean", mAutoOn);
            saveConfig();
        }
        if (mAutoOn)
            getLogger().info("Cleanup loaded. Auto cleanup is enabled to clean up if there are more than " + mItemNum + " dropped items");


        // Started only after both settings are loaded, since the thread reads them.
        checker = new CheckerThread();
        checker.start();
    }

    public void onDisable() {
        // The interrupt makes the thread's sleep throw, which returns from run.
        checker.interrupt();
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Non-players get true with no action, since the command needs the player's world and
        // location.
        if (!label.equalsIgnoreCase("cleanup") || !(sender instanceof Player)) {
            return true;
        }

        // A radius of 0 removes every dropped item in the world
        int radius = 0;
        try {
            // Only exactly one argument is parsed, so none or several keep radius 0.
            if (args.length == 1) {
                radius = Integer.parseInt(args[0]);
            }
        } catch (NumberFormatException e) {
            sender.sendMessage(ChatColor.RED + "Radius must be a number");
            return false;
        }

        World world = ((Player) sender).getWorld();
        List<Entity> entList = world.getEntities();
        int itemcount = 0;
        for (Entity current : entList) {
            if (current instanceof Item) {
                if (radius == 0) {
                    current.remove();
                    itemcount++;
                } else if (current.getLocation().distance(((Player) sender).getLocation()) <= radius) {
                    current.remove();
                    itemcount++;
                }
            }
        }

        sender.sendMessage(ChatColor.GREEN + "" + itemcount + " Items removed.");
        return true;
    }

    public class CheckerThread extends Thread {
        @Override
        public void run() {
            while (mAutoOn) {
                World world = getServer().getWorld("world");
                // A missing world gives an empty list, so the count is 0 and nothing is removed.
                Collection<Item> entList = world == null ? List.of() : world.getEntitiesByClass(Item.class);
                int itemcount = entList.size();

                if (itemcount > mItemNum) {
                    for (Entity current : entList) {
                        if (current instanceof Item) {
                            current.remove();
                        }
                    }
                }
                // Repeats the threshold test so a line is logged only on passes that removed
                // items.
                if (itemcount > mItemNum)
                    getLogger().log(Level.INFO, "Deleted " + itemcount + " loose items");

                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
