// Stand-in for the server API's ItemSpawnEvent: only what this project calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Item;

public class ItemSpawnEvent extends EntityEvent {

    public ItemSpawnEvent(Item spawnee) {
        super(spawnee);
    }

    public Item getEntity() {
        return (Item) entity;
    }
}
