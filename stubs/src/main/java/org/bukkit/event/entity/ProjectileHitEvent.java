// Stand-in for the server API's ProjectileHitEvent: only what this project calls.
package org.bukkit.event.entity;

import lombok.Getter;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Projectile;

public class ProjectileHitEvent extends EntityEvent {
    @Getter
    private final Entity hitEntity;

    public ProjectileHitEvent(Projectile projectile, Entity hitEntity) {
        super(projectile);
        this.hitEntity = hitEntity;
    }

    public Projectile getEntity() {
        return (Projectile) entity;
    }
}
