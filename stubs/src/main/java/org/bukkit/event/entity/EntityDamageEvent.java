// Stand-in for the server API's EntityDamageEvent: only what this project calls.
package org.bukkit.event.entity;

import lombok.Getter;
import lombok.Setter;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

@Getter
public class EntityDamageEvent extends EntityEvent implements Cancellable {
    private final DamageCause cause;
    @Setter
    private boolean cancelled;

    /**
     * Drops damage, which Bukkit keeps for getDamage() and setDamage().
     */
    public EntityDamageEvent(Entity damagee, DamageCause cause, double damage) {
        super(damagee);
        this.cause = cause;
    }

    public enum DamageCause {
        ENTITY_ATTACK, FALL
    }
}
