package org.bukkit.inventory;

import lombok.Getter;

/** Stand-in for Bukkit's inventory: a titled row of slots. */
public class Inventory {

    @Getter private final String title;
    @Getter private final ItemStack[] contents;

    public Inventory(int size, String title) {
        this.title = title;
        this.contents = new ItemStack[size];
    }

    public String getName() {
        return title;
    }

    /** Keeps a copy, as a server does, so later changes to the stack are not seen here. */
    public void setItem(int slot, ItemStack item) {
        contents[slot] = item.clone();
    }
}
