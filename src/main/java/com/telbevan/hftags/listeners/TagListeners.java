package com.telbevan.hftags.listeners;

import br.com.devpaulo.legendchat.api.events.ChatMessageEvent;

import com.telbevan.hfplugins.apis.itemstack.ItemBuilder;
import com.telbevan.hftags.manager.Manager;
import com.telbevan.hftags.manager.objects.Tag;
import com.telbevan.hftags.manager.player.PlayerManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;

public class TagListeners implements Listener {

    @EventHandler
    public void blockBreak(BlockBreakEvent e) {
        Manager.getMenuManager().openInventory(e.getPlayer(), 1);
    }

    @EventHandler
    public void chatMessage(ChatMessageEvent e) {
        System.out.println(e.getTags());
        // Only the hftags chat tag is filled, with the display of the player's current tag, loaded
        // from the players file on first use; for a player with no tag it is left unset.
        if(e.getTags().contains("hftags") && Manager.getPlayerManager().isUsingTag(e.getSender())) {
            Player player = e.getSender();
            System.out.println(Manager.getPlayerManager().getUsingTag(player).getDisplay());
            e.setTagValue("hftags", Manager.getPlayerManager().getUsingTag(player).getDisplay());
        }
    }

    @EventHandler
    public void playerQuit(PlayerQuitEvent e) {
        // Writes the cached tag, or none, to the players file and does nothing for a player not cached.
        Manager.getPlayerManager().saveUsingTag(e.getPlayer().getName());
    }

    @EventHandler
    public void inventoryClick(InventoryClickEvent e) {
        Player player = (Player) e.getWhoClicked();
        ItemBuilder item = new ItemBuilder(e.getCurrentItem());
        Inventory inventory = e.getInventory();

        // Items the builder reports as not customizable are ignored before any title check.
        if(!item.isCustomizable()) return;

        // Menu titles carry a page suffix like "Title #2", so they are matched by prefix.
        if (inventory.getTitle().startsWith(Manager.getMenuManager().getMenuTitle())) {

            //Cancelando evento
            e.setCancelled(true);

            // Arrow clicks open another page and stop here, so they never reach the tag lookup.
            if(Manager.getMenuManager().changePage(e)) return;

            //Pegando TAG clicada
            Tag tag = Manager.getTagManager().getTagByItem(item);
            PlayerManager playerManager = Manager.getPlayerManager();

            // Clicking the current tag clears it, clicking an owned tag selects it, and a tag the
            // player lacks changes nothing.
            if(playerManager.isUsingTag(player, tag)) {
                playerManager.deselectTag(player);
            } else if(playerManager.hasTag(player, tag)) {
                playerManager.selectTag(player, tag, true);
            }

            // The page is read back from the "#N" suffix so the same page is redrawn with the new
            // state.
            int page = Integer.valueOf(e.getInventory().getName().split("#")[1]);
            Manager.getMenuManager().setItems(e.getInventory(), page, player);

        }
    }

}
