// Stand-in for the server API's Furnace: only what this project and its tests call.
package org.bukkit.block;

import org.bukkit.Nameable;
import org.bukkit.inventory.FurnaceInventory;
import org.bukkit.inventory.InventoryHolder;

public interface Furnace extends BlockState, InventoryHolder, Nameable {
    FurnaceInventory getInventory();

    short getCookTime();

    void setCookTime(short cookTime);
}
