// Stand-in for the server's scheduled task: when it runs next and how often.
package org.bukkit.craftbukkit.v1_12_R1.scheduler;

import org.bukkit.scheduler.BukkitTask;

public class CraftTask implements BukkitTask {
    final Runnable runnable;
    final long period;
    long next;
    boolean cancelled;

    CraftTask(Runnable runnable, long next, long period) {
        this.runnable = runnable;
        this.next = next;
        this.period = period;
    }

    public void cancel() {
        cancelled = true;
    }
}
