// Stand-in for the server API's BlockFace: only the face this project names.
package org.bukkit.block;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum BlockFace {
    /**
     * Only UP, where Bukkit's BlockFace also has DOWN, NORTH and the other faces.
     */
    UP(0, 1, 0);

    private final int modX;
    private final int modY;
    private final int modZ;
}
