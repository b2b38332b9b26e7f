// Stands in for Bukkit: the server, with one world, and its start.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    final World world = new World();

    public World getWorld(String name) {
        // Only the name "world" finds a world here, while Bukkit finds any loaded world by its
        // name.
        return name.equals("world") ? world : null;
    }

    /**
     * Bukkit has no such entry point; this runs one plug-in against console input.
     */
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Player player = new Player();
        player.teleport(new Location(server.world, 0, 0, 0));
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(server, new File("plugins", (String) description.get("name")));
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" +");
            if (words[0].equals("drop")) {
                new Item().teleport(new Location(server.world, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])));
            } else if (!plugin.onCommand(player, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length))) {
                // A command that returns false shows its usage.
                Map<String, Map<String, String>> commands = (Map) description.get("commands");
                player.sendMessage(commands.get(words[0].toLowerCase()).get("usage").replace("<command>", words[0]));
            }
        }
        plugin.onDisable();
    }
}
