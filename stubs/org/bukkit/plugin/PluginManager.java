package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.SneakyThrows;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's plug-in manager: loads the plug-in of plugin.yml and calls events on its listeners. */
public class PluginManager {

    @Getter private JavaPlugin plugin;
    private final List<Listener> listeners = new ArrayList<>();

    /** Loads the plug-in anew from plugin.yml, with its data folder, and enables it. */
    @SneakyThrows
    @SuppressWarnings("unchecked")
    public JavaPlugin loadPlugin(File dataFolder) {
        listeners.clear();
        Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(dataFolder, ((Map<String, Object>) description.get("commands")).keySet());
        plugin.onEnable();
        return plugin;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    /** Each @EventHandler method that takes the event gets it; a handler's exception reaches the caller. */
    @SneakyThrows
    public void callEvent(Object event) {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (!method.isAnnotationPresent(EventHandler.class) || !method.getParameterTypes()[0].isInstance(event)) continue;
                try {
                    method.invoke(listener, event);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
    }
}
