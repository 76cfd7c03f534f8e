// Stand-in for the server API's GameMode: only what this project and its tests name.
package org.bukkit;

/**
 * Lacks ADVENTURE and SPECTATOR, which Bukkit's GameMode has.
 */
public enum GameMode {
    SURVIVAL, CREATIVE
}
