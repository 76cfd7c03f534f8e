// Stand-in for the server API's Inventory: only what this project and its tests call.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.event.inventory.InventoryType;

public interface Inventory {
    int getSize();

    ItemStack getItem(int index);

    void setItem(int index, ItemStack item);

    HashMap<Integer, ItemStack> addItem(ItemStack... items);

    int firstEmpty();

    String getTitle();

    InventoryType getType();

    InventoryHolder getHolder();
}
