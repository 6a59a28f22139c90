// Stand-in for Bukkit's BukkitRunnable.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    JavaPlugin plugin;
    long wait, period;

    /** Runs the task after delay ticks, at the soonest the next tick, then every period ticks. */
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        this.plugin = plugin;
        this.wait = delay;
        this.period = period;
        Bukkit.getScheduler().tasks.add(this);
    }
}
