// Stand-in for the server's entity (CraftEntity): a position in a world, fire, velocity and metadata.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_12_R1.CraftWorld;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.util.Vector;

public class CraftEntity implements Entity {
    @Getter
    private final EntityType type;
    @Getter
    private final String name;
    private Location location;
    private boolean dead;
    @Getter
    @Setter
    private int fireTicks;
    @Setter
    private Vector velocity = new Vector(0, 0, 0);
    private final Map<String, MetadataValue> metadata = new HashMap<>();

    public CraftEntity(EntityType type, String name, Location location) {
        this.type = type;
        this.name = name;
        this.location = location.clone();
    }

    public Location getLocation() {
        return location.clone();
    }

    public World getWorld() {
        return location.getWorld();
    }

    public boolean teleport(Location target) {
        if (isDead()) {
            return false;
        }
        if (target.getWorld() != getWorld()) {
            ((CraftWorld) getWorld()).removeEntity(this);
            ((CraftWorld) target.getWorld()).addEntity(this);
        }
        location = target.clone();
        return true;
    }

    public void remove() {
        dead = true;
        ((CraftWorld) getWorld()).removeEntity(this);
    }

    public boolean isDead() {
        return dead;
    }

    public Vector getVelocity() {
        return new Vector(velocity.getX(), velocity.getY(), velocity.getZ());
    }

    public void setMetadata(String key, MetadataValue value) {
        // One value per key: a later call replaces it whatever its plugin, where Bukkit keeps one
        // value per plugin under each key.
        metadata.put(key, value);
    }

    public List<MetadataValue> getMetadata(String key) {
        return hasMetadata(key) ? Collections.singletonList(metadata.get(key)) : Collections.<MetadataValue>emptyList();
    }

    public boolean hasMetadata(String key) {
        return metadata.containsKey(key);
    }
}
