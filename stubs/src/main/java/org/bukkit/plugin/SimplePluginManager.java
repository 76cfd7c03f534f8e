// Stand-in for the server API's SimplePluginManager: loads plugin.yml's plug-ins, calls handlers by reflection.
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.base.Throwables;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class SimplePluginManager implements PluginManager {
    private final List<Plugin> plugins = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();

    /**
     * Reads the classpath plugin.yml instead of loading jar files from the directory as Bukkit
     * does.
     */
    public Plugin[] loadPlugins(File directory) {
        Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        Map<String, String> mains = new LinkedHashMap<>();
        for (Object name : (List<?>) description.getOrDefault("depend", new ArrayList<>())) {
            if ("AkyloffCore".equals(name)) mains.put("AkyloffCore", "me.solrovo.core.AkyloffCore");
            if ("WorldGuard".equals(name)) mains.put("WorldGuard", "com.sk89q.worldguard.bukkit.WorldGuardPlugin");
        }
        mains.put((String) description.get("name"), (String) description.get("main"));
        for (Map.Entry<String, String> main : mains.entrySet()) {
            try {
                JavaPlugin plugin = Class.forName(main.getValue()).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
                plugin.init(main.getKey(), new File(directory, main.getKey()));
                plugins.add(plugin);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return getPlugins();
    }

    public Plugin[] getPlugins() {
        return plugins.toArray(new Plugin[0]);
    }

    /**
     * Ignores the plugin argument, so listeners are not tied to an owner as in Bukkit.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    /**
     * Handler exceptions propagate to the caller here, where Bukkit logs them and goes on with the
     * remaining handlers.
     */
    public void callEvent(Event event) {
        List<Listener> registered = new ArrayList<>(listeners);
        for (EventPriority priority : EventPriority.values()) {
            for (Listener listener : registered) {
                for (Method method : listener.getClass().getDeclaredMethods()) {
                    EventHandler handler = method.getAnnotation(EventHandler.class);
                    if (handler == null || handler.priority() != priority || method.getParameterCount() != 1
                            || !method.getParameterTypes()[0].isInstance(event)) continue;
                    try {
                        method.setAccessible(true);
                        method.invoke(listener, event);
                    } catch (InvocationTargetException e) {
                        Throwables.throwIfUnchecked(e.getCause());
                        throw new IllegalStateException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
