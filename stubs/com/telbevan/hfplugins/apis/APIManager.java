package com.telbevan.hfplugins.apis;

import com.telbevan.hfplugins.apis.commands.ICommand;

import lombok.Getter;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for the HFPlugins API, written from its callers: registers a plug-in's listeners and
 * commands. The maker's validity check can't be had here, so it always refuses.
 */
public class APIManager {

    @Getter private final JavaPlugin plugin;

    public APIManager(JavaPlugin plugin, String name, String id) {
        this.plugin = plugin;
    }

    public void addListener(Listener listener) {
        Bukkit.getPluginManager().registerEvents(listener, plugin);
    }

    /** The command must be declared in plugin.yml. */
    public void addCommand(CommandExecutor executor, ICommand command) {
        plugin.getCommand(command.getCommandName()).setExecutor(executor);
    }

    /** Always false: no key, setting or date makes it pass. */
    public boolean isValidPlugin() {
        return false;
    }
}
