// Stand-in for the server's furnace state (CraftFurnace): cook time and name are a snapshot written back by update().
package org.bukkit.craftbukkit.v1_12_R1.block;

import net.minecraft.server.v1_12_R1.TileEntityFurnace;

import org.bukkit.block.Block;
import org.bukkit.block.Furnace;
import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftInventoryFurnace;
import org.bukkit.inventory.FurnaceInventory;

public class CraftFurnace extends CraftBlockState implements Furnace {
    private final TileEntityFurnace tileEntity;
    private short cookTime;
    private String customName;

    public CraftFurnace(Block block, TileEntityFurnace tileEntity) {
        super(block);
        this.tileEntity = tileEntity;
        this.cookTime = (short) tileEntity.cookTime;
        this.customName = tileEntity.customName;
    }

    public TileEntityFurnace getTileEntity() {
        return tileEntity;
    }

    @Override
    public FurnaceInventory getInventory() {
        return new CraftInventoryFurnace(tileEntity, this);
    }

    @Override
    public short getCookTime() {
        return cookTime;
    }

    @Override
    public void setCookTime(short cookTime) {
        this.cookTime = cookTime;
    }

    @Override
    public String getCustomName() {
        return customName;
    }

    @Override
    public void setCustomName(String name) {
        customName = name;
    }

    @Override
    public boolean update() {
        if (!super.update()) {
            return false;
        }
        tileEntity.cookTime = cookTime;
        tileEntity.customName = customName;
        return true;
    }
}
