package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.Getter;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

/** Stand-in for Bukkit's player: keeps the messages sent to it and the inventory it has open. */
public class Player implements CommandSender {

    @Getter private final String name;
    @Getter private final boolean op;
    private final Set<String> permissions;
    @Getter private final List<String> messages = new ArrayList<>();
    @Getter private Inventory openInventory;

    public Player(String name, boolean op, String... permissions) {
        this.name = name;
        this.op = op;
        this.permissions = new HashSet<>(Arrays.asList(permissions));
    }

    /**
     * Only the permissions given when the player is created count here and op is ignored, unlike
     * Bukkit, where an op gets unset permissions by default.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
    }
}
