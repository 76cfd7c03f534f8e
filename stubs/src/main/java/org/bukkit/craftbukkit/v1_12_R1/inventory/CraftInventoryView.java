// Stand-in for the server's inventory view: the inventory a player has open.
package org.bukkit.craftbukkit.v1_12_R1.inventory;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class CraftInventoryView extends InventoryView {
    private final Inventory top;

    public CraftInventoryView(Inventory top) {
        this.top = top;
    }

    @Override
    public Inventory getTopInventory() {
        return top;
    }

    @Override
    public InventoryType getType() {
        return top.getType();
    }
}
