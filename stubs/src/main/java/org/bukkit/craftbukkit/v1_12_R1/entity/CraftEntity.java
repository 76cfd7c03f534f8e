// Stand-in for the server's entity (CraftEntity): a position in a world, fire, velocity and metadata.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_12_R1.CraftWorld;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.util.Vector;

public class CraftEntity implements Entity {
    private final EntityType type;
    private final String name;
    private Location location;
    private boolean dead;
    private int fireTicks;
    private Vector velocity = new Vector(0, 0, 0);
    private final Map<String, MetadataValue> metadata = new HashMap<>();

    public CraftEntity(EntityType type, String name, Location location) {
        this.type = type;
        this.name = name;
        this.location = location.clone();
    }

    @Override
    public Location getLocation() {
        return location.clone();
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    @Override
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

    @Override
    public EntityType getType() {
        return type;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void remove() {
        dead = true;
        ((CraftWorld) getWorld()).removeEntity(this);
    }

    @Override
    public boolean isDead() {
        return dead;
    }

    @Override
    public int getFireTicks() {
        return fireTicks;
    }

    @Override
    public void setFireTicks(int ticks) {
        fireTicks = ticks;
    }

    @Override
    public Vector getVelocity() {
        return new Vector(velocity.getX(), velocity.getY(), velocity.getZ());
    }

    @Override
    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }

    @Override
    public void setMetadata(String key, MetadataValue value) {
        metadata.put(key, value);
    }

    @Override
    public List<MetadataValue> getMetadata(String key) {
        List<MetadataValue> values = new ArrayList<>();
        if (metadata.containsKey(key)) {
            values.add(metadata.get(key));
        }
        return values;
    }

    @Override
    public boolean hasMetadata(String key) {
        return metadata.containsKey(key);
    }
}
