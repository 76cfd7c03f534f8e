// Stand-in for the server's inventory view: the inventory a player has open.
package org.bukkit.craftbukkit.v1_12_R1.inventory;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

@Getter
@AllArgsConstructor
public class CraftInventoryView extends InventoryView {
    private final Inventory topInventory;
}
