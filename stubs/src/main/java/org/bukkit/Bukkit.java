// Stand-in for Bukkit's Bukkit: the one server.
package org.bukkit;

import java.util.Arrays;

import lombok.Getter;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    @Getter
    private static final PluginManager pluginManager = new PluginManager();
    @Getter
    private static final BukkitScheduler scheduler = new BukkitScheduler();
    @Getter
    private static final CommandSender consoleSender = new CommandSender("Console");

    public static Inventory createInventory(Object holder, int size, String title) {
        return new Inventory(size, title);
    }

    /** The line has no slash; its first word, ignoring case, names an enabled plug-in's command. */
    public static boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        for (JavaPlugin plugin : pluginManager.getEnabled()) {
            Command command = plugin.getCommand(words[0]);
            if (command != null) {
                // The executor's answer is dropped; Bukkit sends the command's usage text when it
                // is false.
                command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
                return true;
            }
        }
        return false;
    }
}
