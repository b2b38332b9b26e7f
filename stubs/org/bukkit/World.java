// Stands in for Bukkit: a world and the entities in it.
package org.bukkit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.entity.Entity;

public class World {
    // The checker thread may remove items while a command walks them.
    public final List<Entity> entities = new CopyOnWriteArrayList<>();

    /**
     * Returns the live list; Bukkit returns a copy.
     */
    public List<Entity> getEntities() {
        return entities;
    }

    public <T extends Entity> List<T> getEntitiesByClass(Class<T> type) {
        return entities.stream().filter(type::isInstance).map(type::cast).toList();
    }
}
