// Stand-in for the server API's EntityDamageByEntityEvent: only what this project calls.
package org.bukkit.event.entity;

import lombok.Getter;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
    @Getter
    private final Entity damager;

    public EntityDamageByEntityEvent(Entity damager, Entity damagee, DamageCause cause, double damage) {
        super(damagee, cause, damage);
        this.damager = damager;
    }
}
