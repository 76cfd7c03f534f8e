// Stand-in for the server API's InventoryClickEvent: only what this project calls.
package org.bukkit.event.inventory;

import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends InventoryEvent {

    public InventoryClickEvent(Inventory inventory) {
        super(inventory);
    }
}
