/*
 * Cancellable entity event that carries the CraftCustomArrow belonging to a projectile. The arrow
 * is reachable both as a public final field and through getCustomArrow. The cancelled flag starts
 * false and changes only through setCancelled.
 */
package me.solrovo.moreitems.api.arrow;

import me.solrovo.moreitems.items.arrow.CraftCustomArrow;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.HandlerList;
import org.bukkit.event.entity.EntityEvent;

public class ProjectileFlyingEvent extends EntityEvent implements Cancellable {
    public final CraftCustomArrow customArrow;

    private boolean cancelled = false;

    public ProjectileFlyingEvent(Entity entity, CraftCustomArrow customArrow) {
        super(entity);
        this.customArrow = customArrow;
    }

    @Override
    public HandlerList getHandlers() {
        return null;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }

    public CraftCustomArrow getCustomArrow() {
        return customArrow;
    }
}
