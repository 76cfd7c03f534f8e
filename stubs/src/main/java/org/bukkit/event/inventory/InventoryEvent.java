// Stand-in for the server API's InventoryEvent: only what this project calls.
package org.bukkit.event.inventory;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

@AllArgsConstructor
public class InventoryEvent extends Event {
    @Getter
    private final Inventory inventory;
}
