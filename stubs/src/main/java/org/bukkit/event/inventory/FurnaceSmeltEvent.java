// Stand-in for the server API's FurnaceSmeltEvent: only what this project calls.
package org.bukkit.event.inventory;

import lombok.Getter;
import lombok.Setter;

import org.bukkit.block.Block;
import org.bukkit.event.block.BlockEvent;
import org.bukkit.inventory.ItemStack;

@Getter
@Setter
public class FurnaceSmeltEvent extends BlockEvent {
    private ItemStack result;

    /**
     * Drops source, which Bukkit keeps for getSource().
     */
    public FurnaceSmeltEvent(Block furnace, ItemStack source, ItemStack result) {
        super(furnace);
        this.result = result;
    }
}
