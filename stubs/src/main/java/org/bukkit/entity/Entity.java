// Stand-in for the server API's Entity: only what this project and its tests call.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.metadata.Metadatable;
import org.bukkit.util.Vector;

public interface Entity extends Metadatable {
    Location getLocation();

    World getWorld();

    boolean teleport(Location location);

    EntityType getType();

    String getName();

    void remove();

    boolean isDead();

    int getFireTicks();

    void setFireTicks(int ticks);

    Vector getVelocity();

    void setVelocity(Vector velocity);
}
