// Stand-in for the server API's InventoryView: only what this project's tests call.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public abstract class InventoryView {
    public abstract Inventory getTopInventory();

    public abstract InventoryType getType();
}
