// Stand-in for Bukkit's BukkitScheduler: tick() is one server tick.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    final List<BukkitRunnable> tasks = new ArrayList<>();

    public void cancelTasks(JavaPlugin plugin) {
        tasks.removeIf(task -> task.plugin == plugin);
    }

    /** Stand-in. */
    public void tick() {
        for (BukkitRunnable task : new ArrayList<>(tasks)) {
            if (--task.wait <= 0) {
                task.wait = task.period;
                // Bukkit logs a task's exception; here it ends the tick.
                task.run();
            }
        }
    }
}
