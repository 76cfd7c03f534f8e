// Stand-in for the server's block state (CraftBlockState): a snapshot of a block's type.
package org.bukkit.craftbukkit.v1_12_R1.block;

import lombok.Getter;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;

public class CraftBlockState implements BlockState {
    @Getter
    private final Block block;
    private final Material type;

    public CraftBlockState(Block block) {
        this.block = block;
        this.type = block.getType();
    }

    // Like the real server without force: nothing is written once the block has changed type.
    public boolean update() {
        // When the types match, this only returns true and writes nothing back.
        return block.getType() == type;
    }
}
