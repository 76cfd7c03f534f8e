// Stand-in for the server API's Damageable: only what this project and its tests call.
package org.bukkit.entity;

public interface Damageable extends Entity {
    void damage(double amount);

    double getHealth();
}
