/*
 * Builds the paged tags menu. openInventory creates a 54-slot inventory titled with the configured
 * menu title plus " #page", and setItems fills it with one item per available tag plus paging
 * arrows. changePage reads the page back from the title and reopens the neighbouring page; the
 * listener recognises the menu by its title prefix.
 */
package com.telbevan.hftags.manager.menu;

import com.telbevan.hfplugins.apis.itemstack.ItemBuilder;
import com.telbevan.hftags.manager.Manager;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class MenuManager {

    @Getter private String menuTitle;

    public MenuManager() {
        this.menuTitle = Manager.getSettingsFM().getString("menu_title");
    }

    public void openInventory(Player p, int page) {
        Inventory inventory = Bukkit.createInventory(null, 54, menuTitle + " #" + page);
        setItems(inventory, page, p);
        p.openInventory(inventory);
    }

    public void setItems(Inventory inventory, int page, Player player) {
        List<ItemBuilder> items = new ArrayList<>();
        Manager.getTagManager().getAvailableTags().forEach(tag -> items.add(tag.buildItemWithPlayer(player)));

        int nextPage = page + 1;
        int previousPage = page - 1;
        int limitItems = 21;
        // First tag index for the page, 21 per page: page 1 starts at 0 and page 3 at 42, and
        // maxItems stops at the tag count.
        int index = page * limitItems - limitItems;
        int maxItems = Math.min(index + limitItems, items.size());

        //Colunas 1 a 7, a partir da segunda linha
        int column = 1;
        int row = 1;

        for (; index < maxItems; index++) {
            // Slot is column + 9 * row, with columns 1 to 7 from row 1, so 21 items fill slots
            // 10-16, 19-25 and 28-34.
            inventory.setItem(column + 9 * row, items.get(index).build());
            if (++column == 8) {
                column = 1;
                row++;
            }
        }

        ItemBuilder changePageItem = new ItemBuilder(Material.ARROW);
        // A next page exists when at least 21 slots' worth was reached and tags remain; with 30
        // tags, page 1 gives maxItems 21, so page 2 is offered. The previous arrow depends only on
        // the title lacking " #1".
        boolean hasNextPage = maxItems > limitItems - 1 && maxItems != items.size(), hasPreviousPage = !inventory.getName().contains(" #1");

        // The arrows go to slots 26 and 18, the two edges of the second item row. Their display
        // names are what changePage matches.
        if (hasNextPage) inventory.setItem(26, changePageItem.setDisplayName("§aPágina " + nextPage).build());
        if (hasPreviousPage) inventory.setItem(18, changePageItem.setDisplayName("§aPágina " + previousPage).build());
    }

    public boolean changePage(InventoryClickEvent e) {
        Player player = (Player) e.getWhoClicked();
        ItemBuilder item = new ItemBuilder(e.getCurrentItem());
        // The page is parsed from the text after "#" in the inventory name, so the name must keep
        // the form openInventory gives it.
        int page = Integer.valueOf(e.getInventory().getName().split("#")[1]);
        int nextPage = page + 1;
        int previousPage = page - 1;

        // Returns true only when the clicked item's name matches the arrow for the adjacent page,
        // after reopening that page.
        if(item.nameEquals("§aPágina " + nextPage)) {
            openInventory(player, nextPage);
            return true;
        } else if(item.nameEquals("§aPágina " + previousPage)) {
            openInventory(player, previousPage);
            return true;
        }

        return false;
    }

}
