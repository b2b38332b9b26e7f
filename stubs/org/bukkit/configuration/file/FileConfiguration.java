// Stands in for Bukkit: settings, each under its whole path.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;

public class FileConfiguration {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public Object get(String path) {
        return values.get(path);
    }

    public void set(String path, Object value) {
        values.put(path, value);
    }

    public FileConfiguration options() {
        return this;
    }

    /**
     * Does nothing; Bukkit stores the flag.
     */
    public void copyDefaults(boolean copy) {
    }
}
