// Stand-in for the server API's InventoryView: only what this project's tests call.
package org.bukkit.inventory;

public abstract class InventoryView {
    public abstract Inventory getTopInventory();
}
