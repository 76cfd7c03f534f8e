// Stand-in for the server API's BlockEvent: only what this project calls.
package org.bukkit.event.block;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

@AllArgsConstructor
public abstract class BlockEvent extends Event {
    @Getter
    protected Block block;
}
