// Stand-in for Bukkit's JavaPlugin: a plug-in's main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    /** Stand-in: set by PluginManager.loadPlugin. */
    public String name;
    public File dataFolder;
    public URLClassLoader loader;
    public final List<Command> commands = new ArrayList<>();
    private FileConfiguration config;

    public void onEnable() {
    }

    public void onDisable() {
    }

    @SneakyThrows
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        dataFolder.mkdirs();
        if (!file.exists()) try (InputStream in = loader.findResource("config.yml").openStream()) {
            Files.copy(in, file.toPath());
        }
    }

    @SneakyThrows
    public FileConfiguration getConfig() {
        // Bukkit reads a missing file as empty, with the jar's config.yml as defaults; this stub
        // throws.
        if (config == null) try (InputStream in = new FileInputStream(new File(dataFolder, "config.yml"))) {
            config = new FileConfiguration(new Yaml().load(in));
        }
        return config;
    }

    public Command getCommand(String name) {
        for (Command command : commands) {
            if (command.getName().equalsIgnoreCase(name)) return command;
        }
        return null;
    }
}
