// Stand-in for the server's world (CraftWorld): blocks in a map, entities in a list.
package org.bukkit.craftbukkit.v1_12_R1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_12_R1.block.CraftBlock;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftArrow;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftItem;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftLivingEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.inventory.ItemStack;

@RequiredArgsConstructor
public class CraftWorld implements World {
    @Getter
    private final String name;
    private final Map<String, Block> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new CraftBlock(this, x, y, z));
    }

    public Item dropItem(Location location, ItemStack item) {
        CraftItem drop = new CraftItem(location, item);
        addEntity(drop);
        if (Bukkit.getServer() != null) {
            Bukkit.getPluginManager().callEvent(new ItemSpawnEvent(drop));
        }
        return drop;
    }

    public Collection<Entity> getNearbyEntities(Location location, double x, double y, double z) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : entities) {
            Location at = entity.getLocation();
            // Every entity is treated as a 0.6-wide, 1.8-high box at its location, whatever its
            // type, where the real world uses each entity's own bounding box.
            if (Math.abs(at.getX() - location.getX()) < x + 0.3 && Math.abs(at.getZ() - location.getZ()) < z + 0.3
                    && at.getY() < location.getY() + y && at.getY() + 1.8 > location.getY() - y) {
                found.add(entity);
            }
        }
        return found;
    }

    public List<Entity> getEntities() {
        return new ArrayList<>(entities);
    }

    public Entity spawnEntity(Location location, EntityType type) {
        Entity entity;
        if (type == EntityType.ARROW) {
            entity = new CraftArrow(location);
        } else if (type == EntityType.ZOMBIE) {
            entity = new CraftLivingEntity(type, "Zombie", location);
        } else {
            // Only arrows and zombies can be spawned here; the real world spawns most other types
            // too.
            throw new IllegalArgumentException("Cannot spawn an entity of type " + type);
        }
        addEntity(entity);
        return entity;
    }

    public void addEntity(Entity entity) {
        if (!entities.contains(entity)) {
            entities.add(entity);
        }
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }
}
