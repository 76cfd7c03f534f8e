// Stand-in for the server's scheduler: tick() runs every task due at the current tick.
package org.bukkit.craftbukkit.v1_12_R1.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public class CraftScheduler implements BukkitScheduler {
    private final List<CraftTask> tasks = new ArrayList<>();
    private long currentTick;

    public BukkitTask runTask(Plugin plugin, Runnable task) {
        return runTaskTimer(plugin, task, 1, 0);
    }

    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        return runTaskTimer(plugin, task, delay, 0);
    }

    /**
     * A period of 0 or less runs the task only once here, while the server's scheduler repeats a
     * timer with period 0 every tick.
     */
    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        CraftTask scheduled = new CraftTask(task, currentTick + Math.max(1, delay), period);
        tasks.add(scheduled);
        return scheduled;
    }

    public void tick() {
        currentTick++;
        for (CraftTask task : new ArrayList<>(tasks)) {
            if (!task.cancelled && task.next <= currentTick) {
                if (task.period > 0) {
                    task.next += task.period;
                } else {
                    task.cancelled = true;
                }
                task.runnable.run();
            }
        }
        tasks.removeIf(task -> task.cancelled);
    }
}
