// Stands in for Bukkit: a thing in a world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
    private Location location;

    // Puts a new entity at that point.
    public void teleport(Location location) {
        this.location = location;
        location.world().entities.add(this);
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.world();
    }

    public void remove() {
        location.world().entities.remove(this);
    }
}
