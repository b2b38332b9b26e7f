// Stands in for Bukkit: a plug-in's base class, with its config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final Logger logger = Logger.getLogger(getClass().getName());
    private final FileConfiguration config = new FileConfiguration();
    private Server server;
    private File configFile;

    public void init(Server server, File dataFolder) throws IOException {
        this.server = server;
        configFile = new File(dataFolder, "config.yml");
        if (configFile.exists()) {
            // Only the data folder's file is read, while Bukkit also takes defaults from the jar's
            // config.yml; nested sections stay maps here, so dotted paths find nothing.
            config.values.putAll(new Yaml().load(Files.readString(configFile.toPath())));
        }
    }

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return logger;
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void saveConfig() {
        configFile.getParentFile().mkdirs();
        try {
            Files.writeString(configFile.toPath(), new Yaml().dumpAsMap(config.values));
        } catch (IOException e) {
            logger.severe("Could not save " + configFile + ": " + e);
        }
    }

    public abstract void onEnable();

    public void onDisable() {
    }

    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
