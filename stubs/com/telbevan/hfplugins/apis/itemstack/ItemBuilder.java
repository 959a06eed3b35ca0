package com.telbevan.hfplugins.apis.itemstack;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/** Stand-in for the HFPlugins API's item builder, written from its callers: works on one item stack. */
public class ItemBuilder {

    private final ItemStack item;

    public ItemBuilder() {
        this(Material.AIR);
    }

    public ItemBuilder(Material material) {
        this(new ItemStack(material));
    }

    /** The item may be null, as for an empty slot. */
    public ItemBuilder(ItemStack item) {
        this.item = item;
    }

    /** By legacy numeric id. */
    public void setMaterial(int id) {
        item.setType(Material.getMaterial(id));
    }

    public void setDurability(int durability) {
        item.setDurability(durability);
    }

    public ItemBuilder setDisplayName(String displayName) {
        item.setDisplayName(displayName);
        return this;
    }

    public void setLore(List<String> lore) {
        item.setLore(new ArrayList<>(lore));
    }

    public void addLore(String line) {
        item.getLore().add(line);
    }

    /** The stack worked on, not a copy. */
    public ItemStack build() {
        return item;
    }

    public String getDisplayName() {
        return item.getDisplayName();
    }

    public boolean nameEquals(String name) {
        return name.equals(getDisplayName());
    }

    /** False for no item or air. */
    public boolean isCustomizable() {
        return item != null && item.getType() != Material.AIR;
    }
}
