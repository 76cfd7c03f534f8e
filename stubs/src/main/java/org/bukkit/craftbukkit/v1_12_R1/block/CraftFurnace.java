// Stand-in for the server's furnace state (CraftFurnace): cook time and name are a snapshot written back by update().
package org.bukkit.craftbukkit.v1_12_R1.block;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.server.v1_12_R1.TileEntityFurnace;

import org.bukkit.block.Block;
import org.bukkit.block.Furnace;
import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftInventoryFurnace;
import org.bukkit.inventory.FurnaceInventory;

public class CraftFurnace extends CraftBlockState implements Furnace {
    @Getter
    private final TileEntityFurnace tileEntity;
    @Getter
    @Setter
    private short cookTime;
    @Setter
    private String customName;

    public CraftFurnace(Block block, TileEntityFurnace tileEntity) {
        super(block);
        this.tileEntity = tileEntity;
        this.cookTime = (short) tileEntity.cookTime;
        this.customName = tileEntity.customName;
    }

    public FurnaceInventory getInventory() {
        return new CraftInventoryFurnace(tileEntity, this);
    }

    public boolean update() {
        if (!super.update()) {
            return false;
        }
        tileEntity.cookTime = cookTime;
        tileEntity.customName = customName;
        return true;
    }
}
