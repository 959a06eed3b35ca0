/*
 * Loads every top-level tag from the tags configuration into a list once, at construction, then
 * serves lookups by name or by item display name, returning the first match or null.
 */
package com.telbevan.hftags.manager.tag;

import com.telbevan.hfplugins.apis.configurations.FileManager;
import com.telbevan.hfplugins.apis.itemstack.ItemBuilder;
import com.telbevan.hftags.manager.Manager;
import com.telbevan.hftags.manager.objects.Tag;

import java.util.ArrayList;
import java.util.List;

public class TagManager {

    private FileManager tagsFM = Manager.getTagsFM();
    private List<Tag> availableTags = new ArrayList<Tag>();

    public TagManager() {
        registerTags();
    }

    private void registerTags() {
        // Keys are read non-deep, so each top-level key is a tag name whose display, price and
        // permission sit beneath it.
        for (String tag : tagsFM.getConfigurationSection().getKeys(false)) {
            availableTags.add(new Tag(
                    tag,
                    tagsFM.getString(tag + ".display"),
                    tagsFM.getInt(tag + ".price"),
                    tagsFM.getString(tag + ".permission")
            ));
        }
    }

    public Tag getTagByName(String name) {
        for (Tag tag : availableTags) {
            if (tag.getName().equalsIgnoreCase(name)) return tag;
        }

        return null;
    }

    public Tag getTagByItem(ItemBuilder item) {
        for (Tag tag : availableTags) {
            // Unlike name lookup, display-name matching is case-sensitive.
            if (tag.getItem().getDisplayName().equals(item.getDisplayName())) return tag;
        }

        return null;
    }

    public List<Tag> getAvailableTags() {
        // Returns the live list, so caller edits change later lookups.
        return availableTags;
    }
}
