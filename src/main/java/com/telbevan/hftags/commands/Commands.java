/*
 * Routes every command this executor receives to one shared TagsCommand, named "tags" with console
 * false; HFTags passes the same instance when registering it.
 */
package com.telbevan.hftags.commands;

import com.telbevan.hftags.commands.list.TagsCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Commands implements CommandExecutor {

    public static TagsCommand tagsCommand = new TagsCommand("tags", false);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {
        return tagsCommand.executeCommand(sender, command, args);
    }

}
