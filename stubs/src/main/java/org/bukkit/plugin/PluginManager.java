// Stand-in for Bukkit's PluginManager: loads, enables and disables plug-ins, and passes events on.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import org.bukkit.command.Command;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
    @Getter
    private final List<JavaPlugin> enabled = new ArrayList<>();
    private final Map<Listener, JavaPlugin> listeners = new LinkedHashMap<>();

    /** A jar or classes folder; the data folder is beside it. */
    public JavaPlugin loadPlugin(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.name = (String) description.get("name");
        plugin.dataFolder = new File(file.getAbsoluteFile().getParentFile(), plugin.name);
        plugin.loader = loader;
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) plugin.commands.add(new Command((String) name));
        return plugin;
    }

    public void enablePlugin(JavaPlugin plugin) {
        enabled.add(plugin);
        plugin.onEnable();
    }

    /**
     * Bukkit skips a plug-in that is not enabled and cancels its tasks itself; this stub runs
     * onDisable again and leaves tasks alone.
     */
    public void disablePlugin(JavaPlugin plugin) {
        enabled.remove(plugin);
        plugin.onDisable();
        listeners.values().removeIf(owner -> owner == plugin);
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.put(listener, plugin);
    }

    /** A handler's exception is printed, as a server logs it. */
    public void callEvent(Event event) {
        for (EventPriority priority : EventPriority.values()) {
            for (Listener listener : new ArrayList<>(listeners.keySet())) {
                // Bukkit also calls non-public handler methods; getMethods here finds only public
                // ones.
                for (Method method : listener.getClass().getMethods()) {
                    EventHandler handler = method.getAnnotation(EventHandler.class);
                    if (handler == null || handler.priority() != priority || !method.getParameterTypes()[0].isInstance(event)) continue;
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
