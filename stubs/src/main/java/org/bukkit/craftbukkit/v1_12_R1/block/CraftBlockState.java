// Stand-in for the server's block state (CraftBlockState): a snapshot of a block's type.
package org.bukkit.craftbukkit.v1_12_R1.block;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;

public class CraftBlockState implements BlockState {
    private final Block block;
    private final Material type;

    public CraftBlockState(Block block) {
        this.block = block;
        this.type = block.getType();
    }

    @Override
    public Block getBlock() {
        return block;
    }

    // Like the real server without force: nothing is written once the block has changed type.
    @Override
    public boolean update() {
        return block.getType() == type;
    }
}
