// Stand-in for the server API's EntityShootBowEvent: only what this project calls.
package org.bukkit.event.entity;

import lombok.Getter;
import lombok.Setter;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.ItemStack;

@Getter
@Setter
public class EntityShootBowEvent extends EntityEvent implements Cancellable {
    private final ItemStack arrowItem;
    private Entity projectile;
    private boolean cancelled;

    public EntityShootBowEvent(LivingEntity shooter, ItemStack arrowItem, Entity projectile) {
        super(shooter);
        this.arrowItem = arrowItem;
        this.projectile = projectile;
    }

    public LivingEntity getEntity() {
        return (LivingEntity) entity;
    }
}
