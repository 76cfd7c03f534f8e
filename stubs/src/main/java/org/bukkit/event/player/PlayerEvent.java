// Stand-in for the server API's PlayerEvent: only what this project calls.
package org.bukkit.event.player;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

@AllArgsConstructor
public abstract class PlayerEvent extends Event {
    @Getter
    protected Player player;
}
