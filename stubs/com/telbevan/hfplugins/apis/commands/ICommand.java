package com.telbevan.hfplugins.apis.commands;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Stand-in for the HFPlugins API's command: a name, and whether the console may use it. */
@RequiredArgsConstructor
public abstract class ICommand {

    @Getter private final String commandName;
    private final boolean console;

    public abstract void run(CommandSender sender, String commandLabel, String[] args);

    /** False for another command; true once this one is handled, or refused to the console. */
    public boolean executeCommand(CommandSender sender, Command command, String[] args) {
        if (!command.getName().equalsIgnoreCase(commandName)) return false;
        if (!console && !(sender instanceof Player)) {
            sender.sendMessage("§cApenas jogadores podem usar este comando.");
            return true;
        }
        run(sender, command.getName(), args);
        return true;
    }
}
