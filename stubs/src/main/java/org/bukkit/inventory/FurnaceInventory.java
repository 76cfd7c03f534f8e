// Stand-in for the server API's FurnaceInventory: only what this project and its tests call.
package org.bukkit.inventory;

public interface FurnaceInventory extends Inventory {
    ItemStack getSmelting();

    void setSmelting(ItemStack item);
}
