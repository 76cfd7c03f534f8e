// Stand-in for the server API's BlockPlaceEvent: only what this project calls.
package org.bukkit.event.block;

import lombok.Getter;
import lombok.Setter;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.ItemStack;

@Getter
public class BlockPlaceEvent extends BlockEvent implements Cancellable {
    private final ItemStack itemInHand;
    @Setter
    private boolean cancelled;

    /**
     * Drops the player argument, which Bukkit keeps for getPlayer().
     */
    public BlockPlaceEvent(Block placedBlock, ItemStack itemInHand, Player player) {
        super(placedBlock);
        this.itemInHand = itemInHand;
    }
}
