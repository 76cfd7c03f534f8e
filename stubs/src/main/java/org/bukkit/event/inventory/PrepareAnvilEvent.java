// Stand-in for the server API's PrepareAnvilEvent: only what this project calls.
package org.bukkit.event.inventory;

import lombok.Getter;
import lombok.Setter;

import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.ItemStack;

public class PrepareAnvilEvent extends InventoryEvent {
    @Getter
    @Setter
    private ItemStack result;

    public PrepareAnvilEvent(AnvilInventory inventory, ItemStack result) {
        super(inventory);
        this.result = result;
    }

    public AnvilInventory getInventory() {
        return (AnvilInventory) super.getInventory();
    }
}
