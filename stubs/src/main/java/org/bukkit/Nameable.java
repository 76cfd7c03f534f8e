// Stand-in for the server API's Nameable: only what this project's furnaces need.
package org.bukkit;

/**
 * Lacks getCustomName, which Bukkit's Nameable declares.
 */
public interface Nameable {
    void setCustomName(String name);
}
