// Stand-in for the server API's InventoryHolder: only what this project calls.
package org.bukkit.inventory;

public interface InventoryHolder {
    Inventory getInventory();
}
