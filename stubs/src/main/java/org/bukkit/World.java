// Stand-in for the server API's World: only what this project and its tests call.
package org.bukkit;

import java.util.Collection;
import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public interface World {
    String getName();

    Block getBlockAt(int x, int y, int z);

    Item dropItem(Location location, ItemStack item);

    Collection<Entity> getNearbyEntities(Location location, double x, double y, double z);

    List<Entity> getEntities();

    Entity spawnEntity(Location location, EntityType type);
}
