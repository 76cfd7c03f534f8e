// Stand-in for the server's furnace inventory: the live slots of a furnace tile entity, titled by its name.
package org.bukkit.craftbukkit.v1_12_R1.inventory;

import net.minecraft.server.v1_12_R1.TileEntityFurnace;

import org.bukkit.block.Furnace;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.FurnaceInventory;
import org.bukkit.inventory.ItemStack;

public class CraftInventoryFurnace extends CraftInventory implements FurnaceInventory {
    private final TileEntityFurnace tileEntity;

    public CraftInventoryFurnace(TileEntityFurnace tileEntity, Furnace holder) {
        super(InventoryType.FURNACE, tileEntity.items, holder, null);
        this.tileEntity = tileEntity;
    }

    public String getTitle() {
        return tileEntity.customName != null ? tileEntity.customName : "container.furnace";
    }

    public ItemStack getSmelting() {
        return getItem(0);
    }

    public void setSmelting(ItemStack item) {
        setItem(0, item);
    }
}
