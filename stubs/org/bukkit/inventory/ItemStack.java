package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import org.bukkit.Material;

/** Stand-in for Bukkit's item stack, with the display name, lore and enchantments of its meta. */
public class ItemStack {

    @Getter @Setter private Material type;
    @Setter private int durability;
    @Getter @Setter private String displayName;
    @Getter @Setter private List<String> lore = new ArrayList<>();
    @Getter private Map<String, Integer> enchantments = new HashMap<>();

    public ItemStack(Material type) {
        this.type = type;
    }

    /** A copy whose lore and enchantments are its own. */
    @Override
    public ItemStack clone() {
        ItemStack item = new ItemStack(type);
        item.durability = durability;
        item.displayName = displayName;
        item.lore = new ArrayList<>(lore);
        item.enchantments = new HashMap<>(enchantments);
        return item;
    }
}
