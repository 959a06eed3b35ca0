/*
 * Opens the tags menu for the sender, who is cast to Player, always starting on the first page.
 */
package com.telbevan.hftags.commands.list;

import com.telbevan.hfplugins.apis.commands.ICommand;
import com.telbevan.hftags.manager.Manager;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TagsCommand extends ICommand {

    public TagsCommand(String commandName, boolean console) {
        super(commandName, console);
    }

    @Override
    public void run(CommandSender s, String commandLabel, String[] args) {
        // Pages start at 1; MenuManager derives the first tag index from this number.
        Manager.getMenuManager().openInventory((Player) s, 1);
    }

}
