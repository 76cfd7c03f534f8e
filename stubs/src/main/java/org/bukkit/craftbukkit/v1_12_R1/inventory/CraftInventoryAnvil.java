// Stand-in for the server's anvil inventory: two input slots and the result slot.
package org.bukkit.craftbukkit.v1_12_R1.inventory;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.ItemStack;

public class CraftInventoryAnvil extends CraftInventory implements AnvilInventory {
    public CraftInventoryAnvil() {
        super(InventoryType.ANVIL, new ItemStack[3], null, "container.repair");
    }
}
