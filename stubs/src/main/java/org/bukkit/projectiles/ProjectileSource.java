// Stand-in for the server API's ProjectileSource: only the type this project passes around.
package org.bukkit.projectiles;

public interface ProjectileSource {
}
