// Stand-in for the server API's BukkitTask: only what this project and the stand-ins call.
package org.bukkit.scheduler;

public interface BukkitTask {
    void cancel();
}
