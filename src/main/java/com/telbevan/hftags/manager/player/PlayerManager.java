/*
 * Tracks which tag each player uses, keyed by player name in an in-memory map backed by the
 * players file. getUsingTag loads a player's saved tag name on first access, and select and
 * deselect change only the map. saveUsingTag writes a cached entry back to the file.
 */
package com.telbevan.hftags.manager.player;

import com.telbevan.hfplugins.apis.configurations.FileManager;
import com.telbevan.hftags.manager.Manager;
import com.telbevan.hftags.manager.objects.Tag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.entity.Player;

public class PlayerManager {

    //Sistema de objetos dos players
    private FileManager playersFM;
    private HashMap<String, Tag> players;

    public PlayerManager() {
        this.playersFM = Manager.getPlayersFM();
        this.players = new HashMap<>();
    }

    public boolean hasTag(Player player, Tag tag) {
        // A player owns a tag by being op, by holding the configured all-tags permission, or by
        // holding the tag's own permission.
        return player.isOp() || player.hasPermission(Manager.getSettingsFM().getString("permissions.has_all_tags")) || player.hasPermission(tag.getPermission());
    }

    public List<Tag> getOwnedTags(Player player) {
        List<Tag> tags = new ArrayList<>();
        for (Tag tag : Manager.getTagManager().getAvailableTags()) {
            if (hasTag(player, tag)) tags.add(tag);
        }
        return tags;
    }

    public void setUsingTag(Player player, Tag tag) {
        players.put(player.getName(), tag);
    }

    public Tag getUsingTag(Player player) {
        // Presence of the key, not the value, marks a player as loaded, so a cached null means no
        // tag and is not read from the file again.
        if(!players.containsKey(player.getName())) {
            setUsingTag(player, Manager.getTagManager().getTagByName(playersFM.getString(player.getName())));
        }
        return players.get(player.getName());
    }

    public boolean isUsingTag(Player player) {
        return getUsingTag(player) != null;
    }

    public boolean isUsingTag(Player player, Tag tag) {
        Tag usingTag = getUsingTag(player);
        // Compares by name, so a different Tag instance with the same name counts as the one in
        // use.
        return usingTag != null && usingTag.getName().equals(tag.getName());
    }

    public void selectTag(Player player, Tag tag, boolean sendPlayerMessage) {
        deselectTag(player);

        //Salvando tag no cache
        setUsingTag(player, tag);

        if(sendPlayerMessage) player.sendMessage("§aYay, TAG selecionada com sucesso.");
    }

    public void deselectTag(Player player) {
        setUsingTag(player, null);
    }

    public void saveAllUsingTag() {
        for (String playerName : players.keySet()) {
            saveUsingTag(playerName);
        }
    }

    public void saveUsingTag(String playerName) {
        Tag tag = players.get(playerName);
        //Jogador fora do cache, nada a salvar
        if (!players.containsKey(playerName)) return;
        // A player without a tag gets null under their name; otherwise the tag's name is stored,
        // which is the value getUsingTag reads back on the next load.
        playersFM.set(playerName, tag == null ? null : tag.getName());
        // Saves the file after each player, so saveAllUsingTag writes once per cached player.
        playersFM.save();
        System.out.println(tag);
    }

}
