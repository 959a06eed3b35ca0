package org.bukkit;

import java.util.Arrays;

import lombok.Getter;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

/**
 * Stand-in for the Bukkit server API's entry point: the host of one plug-in, with no Minecraft
 * server behind it.
 */
public final class Bukkit {

    @Getter private static final PluginManager pluginManager = new PluginManager();

    public static Inventory createInventory(Object holder, int size, String title) {
        return new Inventory(size, title);
    }

    /** Runs "name args..." with the executor of the plug-in's command of that name. */
    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        Command command = pluginManager.getPlugin().getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Comando desconhecido.");
            return false;
        }
        return command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
