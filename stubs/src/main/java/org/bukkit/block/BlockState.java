// Stand-in for the server API's BlockState: only what this project calls.
package org.bukkit.block;

public interface BlockState {
    Block getBlock();

    boolean update();
}
