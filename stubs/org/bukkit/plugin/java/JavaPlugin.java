package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import lombok.Getter;

import org.bukkit.command.Command;

/** Stand-in for Bukkit's plug-in base class. */
public abstract class JavaPlugin {

    @Getter private File dataFolder;
    private final Map<String, Command> commands = new HashMap<>();

    /** Called by the plug-in manager on load: the data folder and the commands of plugin.yml. */
    public void init(File dataFolder, Set<String> commandNames) {
        this.dataFolder = dataFolder;
        commandNames.forEach(name -> commands.put(name, new Command(name)));
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public InputStream getResource(String name) {
        return getClass().getClassLoader().getResourceAsStream(name);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
