// Stand-in for the server API's FurnaceBurnEvent: only what this project calls.
package org.bukkit.event.inventory;

import lombok.Getter;
import lombok.Setter;

import org.bukkit.block.Block;
import org.bukkit.event.block.BlockEvent;
import org.bukkit.inventory.ItemStack;

@Getter
@Setter
public class FurnaceBurnEvent extends BlockEvent {
    private int burnTime;

    /**
     * Drops fuel, which Bukkit keeps for getFuel().
     */
    public FurnaceBurnEvent(Block furnace, ItemStack fuel, int burnTime) {
        super(furnace);
        this.burnTime = burnTime;
    }
}
