// Stand-in for the server API's EntityEvent: only what this project calls.
package org.bukkit.event.entity;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;

@AllArgsConstructor
public abstract class EntityEvent extends Event {
    @Getter
    protected Entity entity;

    public EntityType getEntityType() {
        return entity.getType();
    }
}
