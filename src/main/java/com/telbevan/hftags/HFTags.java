/*
 * Bootstraps the plugin: onEnable sets the static API object first, because Manager's constructor
 * reads it, then registers the listener and the command and builds the managers. onDisable writes
 * the cached tags back to the players file.
 */
package com.telbevan.hftags;

import com.telbevan.hfplugins.apis.APIManager;
import com.telbevan.hftags.commands.Commands;
import com.telbevan.hftags.listeners.TagListeners;
import com.telbevan.hftags.manager.Manager;

import lombok.Getter;

import org.bukkit.plugin.java.JavaPlugin;

public final class HFTags extends JavaPlugin {

    @Getter private static APIManager api;

    @Override
    public void onEnable() {
        //Registrando API
        api = new APIManager(this, "HFTags", "66701");

        //Registrando listener
        api.addListener(new TagListeners());

        //Registrando comando
        api.addCommand(new Commands(), Commands.tagsCommand);

        //Iniciando manager
        new Manager();
    }

    @Override
    public void onDisable() {
        // The save is skipped when the API reports the plugin as not valid.
        if (api.isValidPlugin()) Manager.getPlayerManager().saveAllUsingTag();
    }
}
