// Stands in for Bukkit: a point in a world.
package org.bukkit;

public record Location(World world, double x, double y, double z) {
    /**
     * Ignores the worlds, unlike Bukkit, which throws when they differ.
     */
    public double distance(Location o) {
        return Math.hypot(Math.hypot(x - o.x, y - o.y), z - o.z);
    }
}
