// Stand-in for the server API's Block: only what this project and its tests call.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public interface Block {
    Material getType();

    void setType(Material type);

    int getTypeId();

    byte getData();

    Location getLocation();

    World getWorld();

    int getX();

    int getY();

    int getZ();

    boolean isLiquid();

    boolean breakNaturally();

    BlockState getState();

    Block getRelative(BlockFace face);
}
