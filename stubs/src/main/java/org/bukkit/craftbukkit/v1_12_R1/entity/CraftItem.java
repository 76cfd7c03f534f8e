// Stand-in for the server's dropped-item entity (CraftItem): an entity holding a copy of a stack.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import lombok.Getter;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class CraftItem extends CraftEntity implements Item {
    @Getter
    private ItemStack itemStack;

    public CraftItem(Location location, ItemStack stack) {
        super(EntityType.DROPPED_ITEM, "Item", location);
        setItemStack(stack);
    }

    public void setItemStack(ItemStack stack) {
        itemStack = stack.clone();
    }
}
