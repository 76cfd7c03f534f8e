// Stand-in for the server's furnace tile entity: the live contents, name and cook times of one furnace block.
package net.minecraft.server.v1_12_R1;

import org.bukkit.inventory.ItemStack;

public class TileEntityFurnace {
    public final ItemStack[] items = new ItemStack[3];
    public String customName;
    public int cookTime;
    public int cookTimeTotal = 200;
}
