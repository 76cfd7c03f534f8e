// Stand-in for the server's arrow entity (CraftArrow): an entity with a shooter.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import lombok.Getter;
import lombok.Setter;

import org.bukkit.Location;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EntityType;
import org.bukkit.projectiles.ProjectileSource;

@Getter
@Setter
public class CraftArrow extends CraftEntity implements Arrow {
    private ProjectileSource shooter;

    public CraftArrow(Location location) {
        super(EntityType.ARROW, "Arrow", location);
    }
}
