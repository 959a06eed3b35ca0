/*
 * Holds one tag's name, display text, price and permission, plus a menu item built from the
 * settings at construction. buildItemWithPlayer copies that base item and appends one lore line
 * chosen by the player's state: selected, owned or not owned.
 */
package com.telbevan.hftags.manager.objects;

import com.telbevan.hfplugins.apis.configurations.FileManager;
import com.telbevan.hfplugins.apis.glow.GlowAPI;
import com.telbevan.hfplugins.apis.itemstack.ItemBuilder;
import com.telbevan.hftags.manager.Manager;
import com.telbevan.hftags.manager.player.PlayerManager;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import org.bukkit.entity.Player;

public class Tag {

    @Getter private String name, display, permission;
    @Getter private int price;
    @Getter private ItemBuilder item;

    public Tag(String name, String display, int price, String permission) {
        this.name = name;
        this.display = display;
        this.price = price;
        this.permission = permission;
        // The fields must be set first, because the placeholders in buildItem read them; the item
        // is built once, from the settings as they stand now.
        this.item = buildItem();
    }

    private ItemBuilder buildItem() {
        FileManager settingsFM = Manager.getSettingsFM();
        ItemBuilder item = new ItemBuilder();

        //Configurando item
        item.setMaterial(settingsFM.getInt("item.material"));
        item.setDurability(settingsFM.getInt("item.durability"));

        //Configurando nome
        item.setDisplayName(getReplaced(settingsFM.getString("item.displayName")));

        //Configurando descrição
        List<String> newLore = new ArrayList<>();
        // Each lore line gets the same placeholder substitution as the name, so "Price:
        // {tag_price}" becomes "Price: 100" for price 100.
        settingsFM.getStringList("item.lore").forEach(string -> newLore.add(getReplaced(string)));
        item.setLore(newLore);

        return item;
    }

    public ItemBuilder buildItemWithPlayer(Player player) {
        FileManager settingsFM = Manager.getSettingsFM();
        // Works on a clone of the built base stack, so the glow and the extra lore stay off this
        // tag's stored item.
        ItemBuilder item = new ItemBuilder(this.item.build().clone());
        PlayerManager playerManager = Manager.getPlayerManager();

        // Selected is checked before owned, so a selected tag glows and shows only the
        // selected_tag line.
        if (playerManager.isUsingTag(player, this)) {
            new GlowAPI(item).addGlow();
            item.addLore(settingsFM.getString("selected_tag"));
        } else if (playerManager.hasTag(player, this)) {
            item.addLore(settingsFM.getString("has_tag"));
        } else {
            item.addLore(settingsFM.getString("has_no_tag"));
        }

        return item;
    }

    private String getReplaced(String string) {
        return string
                .replace("{tag_name}", this.getName())
                .replace("{tag_display}", this.getDisplay())
                .replace("{tag_price}", String.valueOf(this.getPrice()));
    }

}
