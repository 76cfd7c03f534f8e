// Stand-in for the server's block (CraftBlock): one position of a world with its type and data.
package org.bukkit.craftbukkit.v1_12_R1.block;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

import net.minecraft.server.v1_12_R1.TileEntityFurnace;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.inventory.ItemStack;

@Getter
@RequiredArgsConstructor
public class CraftBlock implements Block {
    private final World world;
    private final int x;
    private final int y;
    private final int z;
    private Material type = Material.AIR;
    private byte data;
    @Getter(AccessLevel.NONE)
    private TileEntityFurnace furnace;

    public void setType(Material type) {
        this.type = type;
        data = 0;
        if (!isFurnace()) {
            furnace = null;
        }
    }

    private boolean isFurnace() {
        return type == Material.FURNACE || type == Material.BURNING_FURNACE;
    }

    public int getTypeId() {
        return type.getId();
    }

    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    public boolean isLiquid() {
        return type == Material.WATER || type == Material.STATIONARY_WATER || type == Material.LAVA
                || type == Material.STATIONARY_LAVA;
    }

    public boolean breakNaturally() {
        Material old = type;
        if (old == Material.AIR) {
            return false;
        }
        setType(Material.AIR);
        // The drop is always one item of the old material, unlike the real server, which uses the
        // block's drop rules (stone gives cobblestone, for example).
        world.dropItem(getLocation(), new ItemStack(old));
        return true;
    }

    public BlockState getState() {
        if (!isFurnace()) {
            return new CraftBlockState(this);
        }
        if (furnace == null) {
            furnace = new TileEntityFurnace();
        }
        return new CraftFurnace(this, furnace);
    }

    public Block getRelative(BlockFace face) {
        return world.getBlockAt(x + face.getModX(), y + face.getModY(), z + face.getModZ());
    }
}
