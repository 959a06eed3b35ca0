package com.telbevan.hfplugins.apis.glow;

import com.telbevan.hfplugins.apis.itemstack.ItemBuilder;

import lombok.RequiredArgsConstructor;

/** Stand-in for the HFPlugins API's glow, written from its callers: an item glows with an enchantment on it. */
@RequiredArgsConstructor
public class GlowAPI {

    private final ItemBuilder item;

    public void addGlow() {
        item.build().getEnchantments().put("DURABILITY", 1);
    }
}
