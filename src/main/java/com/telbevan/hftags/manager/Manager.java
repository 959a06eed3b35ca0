/*
 * Builds the file managers and the three managers once, keeping them in static fields that the
 * rest of the plugin reads through the generated getters. Settings and tags both read the settings
 * configuration, while players use a separate players configuration.
 */
package com.telbevan.hftags.manager;

import com.telbevan.hfplugins.apis.configurations.Configuration;
import com.telbevan.hfplugins.apis.configurations.FileManager;
import com.telbevan.hftags.HFTags;
import com.telbevan.hftags.manager.menu.MenuManager;
import com.telbevan.hftags.manager.player.PlayerManager;
import com.telbevan.hftags.manager.tag.TagManager;

import lombok.Getter;

public class Manager {

    //managers
    @Getter private static FileManager settingsFM, tagsFM, playersFM;
    @Getter private static TagManager tagManager;
    @Getter private static PlayerManager playerManager;
    @Getter private static MenuManager menuManager;

    public Manager() {
        //Inicializando FileManagers
        Configuration settingsConfig = new Configuration("settings", HFTags.getApi(), true);
        settingsFM = new FileManager(settingsConfig, "settings");
        tagsFM = new FileManager(settingsConfig, "tags");
        playersFM = new FileManager(new Configuration("players", HFTags.getApi()), "users");

        //Criando managers
        tagManager = new TagManager();
        // Created after the file managers because these constructors read them back through
        // Manager's getters: PlayerManager reads the players file and MenuManager the menu title.
        playerManager = new PlayerManager();
        menuManager = new MenuManager();
    }

}
