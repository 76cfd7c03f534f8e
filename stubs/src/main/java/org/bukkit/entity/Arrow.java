// Stand-in for the server API's Arrow: only the type this project casts to.
package org.bukkit.entity;

public interface Arrow extends Projectile {
}
