package org.bukkit;

import br.com.devpaulo.legendchat.api.events.ChatMessageEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The start: the console of the stand-in server. Loads the plug-in with its data folder at
 * plugins/HFTags, then runs one action a line (see README) and prints what the players got.
 */
public final class Console {

    /** The menus last printed, by player. */
    private static final Map<String, String> shownMenus = new HashMap<>();

    public static void main(String[] arguments) throws Exception {
        PluginManager pluginManager = Bukkit.getPluginManager();
        JavaPlugin plugin = pluginManager.loadPlugin(new File("plugins/HFTags"));
        Map<String, Player> players = new LinkedHashMap<>();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));

        for (String line; (line = input.readLine()) != null && !line.trim().equals("stop"); ) {
            String[] words = line.trim().split(" +");
            Player player = players.get(words.length > 1 ? words[1] : "");
            try {
                if (words[0].equals("join")) {
                    boolean op = words.length > 2 && words[2].equals("op");
                    players.put(words[1], new Player(words[1], op, Arrays.copyOfRange(words, op ? 3 : 2, words.length)));
                } else if (words[0].equals("click")) {
                    ItemStack item = player.getOpenInventory().getContents()[Integer.parseInt(words[2])];
                    pluginManager.callEvent(new InventoryClickEvent(player, player.getOpenInventory(), item));
                } else if (words[0].equals("break")) {
                    pluginManager.callEvent(new BlockBreakEvent(player));
                } else if (words[0].equals("chat")) {
                    ChatMessageEvent chat = new ChatMessageEvent(player, "{hftags}§f" + words[1] + ": ", line.trim().split(" +", 3)[2]);
                    pluginManager.callEvent(chat);
                    System.out.println("[chat] " + chat.getLine());
                } else if (words[0].equals("quit")) {
                    pluginManager.callEvent(new PlayerQuitEvent(players.remove(words[1])));
                } else {
                    Bukkit.dispatchCommand(words[0].equals("console") ? message -> System.out.println("[console] " + message)
                            : players.get(words[0]), line.substring(line.indexOf('/') + 1));
                }
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
            players.values().forEach(Console::print);
        }
        plugin.onDisable();
    }

    /** The messages the player got since the last line, and the menu open, slot by slot, when it changed. */
    private static void print(Player player) {
        String name = "[" + player.getName() + "] ";
        player.getMessages().forEach(message -> System.out.println(name + message));
        player.getMessages().clear();
        if (player.getOpenInventory() == null) return;
        String menu = name + "menu " + player.getOpenInventory().getTitle();
        ItemStack[] contents = player.getOpenInventory().getContents();
        for (int slot = 0; slot < contents.length; slot++) {
            if (contents[slot] != null) menu += "\n  " + slot + ": " + contents[slot].getDisplayName() + " " + contents[slot].getLore()
                    + (contents[slot].getEnchantments().isEmpty() ? "" : " (brilhando)");
        }
        if (!menu.equals(shownMenus.put(player.getName(), menu))) System.out.println(menu);
    }
}
