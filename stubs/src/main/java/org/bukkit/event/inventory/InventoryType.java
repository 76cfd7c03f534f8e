// Stand-in for the server API's InventoryType: only what this project and the inventories use.
package org.bukkit.event.inventory;

public enum InventoryType {
    PLAYER, ENDER_CHEST, FURNACE, ANVIL
}
