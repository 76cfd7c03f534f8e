// Stand-in for the server API's BlockBreakEvent: only what this project calls.
package org.bukkit.event.block;

import lombok.Getter;
import lombok.Setter;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

@Getter
public class BlockBreakEvent extends BlockEvent {
    private final Player player;
    @Setter
    private boolean dropItems = true;

    public BlockBreakEvent(Block block, Player player) {
        super(block);
        this.player = player;
    }
}
