package com.telbevan.hftags;

import static org.junit.jupiter.api.Assertions.*;

import br.com.devpaulo.legendchat.api.events.ChatMessageEvent;

import com.telbevan.hftags.manager.Manager;
import com.telbevan.hftags.manager.objects.Tag;
import com.telbevan.hftags.manager.player.PlayerManager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HFTagsTest {

    /**
     * JUnit gives each test an empty folder, so every test begins with no settings.yml and no
     * players.yml.
     */
    @TempDir File dataFolder;
    /**
     * This is a static manager shared by all tests, but loadPlugin clears its listeners and
     * replaces the plug-in, so only the latest start() gets events.
     */
    PluginManager server = Bukkit.getPluginManager();
    /**
     * Ana holds only the mvp permission, so of the three default tags she owns just mvp.
     */
    Player ana = new Player("ana", false, "hftags.tag.mvp");
    Player op = new Player("op", true);

    /**
     * Each call enables a new plug-in instance on the same data folder, so a later call reads back
     * whatever an earlier one saved.
     */
    JavaPlugin start() {
        return server.loadPlugin(dataFolder);
    }

    /** The default settings.yml with tags t4 to t22 after its three. */
    void startWith22Tags() throws IOException {
        // The relative path resolves only when tests run from the project root.
        String settings = new String(Files.readAllBytes(Paths.get("src/main/resources/settings.yml")), "UTF-8");
        // This assumes the default file ends inside the tags section at two-space indent; for
        // example, i=4 appends "  t4:\n    display: T4\n", giving 3+19=22 tags.
        for (int i = 4; i <= 22; i++) settings += "  t" + i + ":\n    display: T" + i + "\n";
        // The file is written before start(), so the configuration finds it and does not copy the
        // default.
        Files.write(new File(dataFolder, "settings.yml").toPath(), settings.getBytes("UTF-8"));
        start();
    }

    PlayerManager players() {
        return Manager.getPlayerManager();
    }

    Tag tag(String name) {
        return Manager.getTagManager().getTagByName(name);
    }

    ItemStack slot(Player player, int slot) {
        // This gives null for an empty slot and throws if no menu is open.
        return player.getOpenInventory().getContents()[slot];
    }

    String status(Player player, int slot) {
        List<String> lore = slot(player, slot).getLore();
        return lore.get(lore.size() - 1);
    }

    InventoryClickEvent click(Player player, int slot) {
        InventoryClickEvent click = new InventoryClickEvent(player, player.getOpenInventory(), slot(player, slot));
        server.callEvent(click);
        return click;
    }

    String chat(Player player) {
        ChatMessageEvent chat = new ChatMessageEvent(player, "{hftags} " + player.getName() + ": ", "oi");
        server.callEvent(chat);
        return chat.getLine();
    }

    @Test
    void startCopiesTheSettingsAndReadsTheirTags() {
        start();
        assertTrue(new File(dataFolder, "settings.yml").exists());
        // The name lookup ignores case, since "MvP" finds the mvp tag.
        assertEquals(3, Manager.getTagManager().getAvailableTags().size());
        assertEquals("§b[MVP]", tag("MvP").getDisplay());
        assertNull(tag("nenhuma"));
    }

    @Test
    void tagsOpensTheFirstPageAndTheConsoleIsRefused() {
        start();
        Bukkit.dispatchCommand(ana, "tags");
        assertEquals("§8Tags #1", ana.getOpenInventory().getTitle());
        assertEquals(Material.NAME_TAG, slot(ana, 10).getType());
        assertEquals("§eTag vip", slot(ana, 10).getDisplayName());
        assertEquals(Arrays.asList("§7Exibição: §a[VIP]", "§7Preço: §f100", "§cVocê não possui esta tag."), slot(ana, 10).getLore());

        List<String> console = new ArrayList<>();
        // A lambda collecting messages plays the console, and the command's console check refuses
        // it.
        Bukkit.dispatchCommand(console::add, "tags");
        assertEquals(Collections.singletonList("§cApenas jogadores podem usar este comando."), console);
    }

    @Test
    void opsAndTheAllTagsPermissionOwnEveryTagOthersTheirOwn() {
        start();
        assertEquals(3, players().getOwnedTags(op).size());
        assertEquals(3, players().getOwnedTags(new Player("bia", false, "hftags.todas")).size());
        assertEquals(Collections.singletonList(tag("mvp")), players().getOwnedTags(ana));
    }

    @Test
    void arrowsTurnThePages() throws IOException {
        startWith22Tags();
        Bukkit.dispatchCommand(op, "tags");
        // Slot 26 holds the next arrow and slot 18 the back arrow. Since t22, the 22nd tag, sits
        // alone on page 2, a page holds 21 tags.
        assertEquals("§aPágina 2", slot(op, 26).getDisplayName());
        assertNull(slot(op, 18));

        click(op, 26);
        assertEquals("§8Tags #2", op.getOpenInventory().getTitle());
        assertEquals("§eTag t22", slot(op, 10).getDisplayName());
        assertNull(slot(op, 11));
        assertNull(slot(op, 26));

        click(op, 18);
        assertEquals("§8Tags #1", op.getOpenInventory().getTitle());
    }

    @Test
    void clickingAnOwnedTagSelectsItAndAgainClearsIt() {
        start();
        Bukkit.dispatchCommand(ana, "tags");
        // The click is cancelled even on a tag, so the menu item stays in place.
        assertTrue(click(ana, 11).isCancelled());
        assertEquals(Collections.singletonList("§aYay, TAG selecionada com sucesso."), ana.getMessages());
        assertEquals(tag("mvp"), players().getUsingTag(ana));
        // slot() rereads the inventory, and setItem stores copies, so this passes only if the
        // click rebuilt the menu.
        assertEquals("§aSelecionada! Clique para remover.", status(ana, 11));
        assertFalse(slot(ana, 11).getEnchantments().isEmpty());

        click(ana, 11);
        assertNull(players().getUsingTag(ana));
        assertEquals("§eClique para selecionar.", status(ana, 11));
        assertTrue(slot(ana, 11).getEnchantments().isEmpty());
    }

    @Test
    void clickingATagNotOwnedChangesNothingAndAnEmptySlotIsLeftAlone() {
        start();
        Bukkit.dispatchCommand(ana, "tags");
        assertTrue(click(ana, 10).isCancelled());
        assertNull(players().getUsingTag(ana));
        assertTrue(ana.getMessages().isEmpty());
        // An empty slot gives a null item, which the listener leaves uncancelled.
        assertFalse(click(ana, 0).isCancelled());
    }

    @Test
    void chatShowsTheTagOfThePlayerAndNothingForOneWithout() {
        start();
        players().selectTag(ana, tag("mvp"), false);
        assertEquals("§b[MVP] ana: oi", chat(ana));
        // Without a selection the {hftags} placeholder becomes empty, leaving the leading space.
        assertEquals(" bia: oi", chat(new Player("bia", false)));
    }

    @Test
    void quitWritesTheTagAndARestartReadsItBack() {
        start();
        players().selectTag(ana, tag("mvp"), false);
        // Quitting writes the selection to players.yml, and the next start() reads it back; after
        // deselecting, a second quit overwrites it with no tag.
        server.callEvent(new PlayerQuitEvent(ana));
        start();
        assertEquals("mvp", players().getUsingTag(ana).getName());

        players().deselectTag(ana);
        server.callEvent(new PlayerQuitEvent(ana));
        start();
        assertNull(players().getUsingTag(ana));
    }

    @Test
    void shutdownSavesNothingWhileTheValidityCheckRefuses() {
        JavaPlugin plugin = start();
        players().selectTag(ana, tag("mvp"), false);
        players().selectTag(op, tag("vip"), false);
        plugin.onDisable();
        assertFalse(new File(dataFolder, "players.yml").exists());

        // Behind the check
        players().saveAllUsingTag();
        // The reload shows that the direct saveAllUsingTag call wrote both players' selections.
        start();
        assertEquals("mvp", players().getUsingTag(ana).getName());
        assertEquals("vip", players().getUsingTag(op).getName());
    }

    @Test
    void breakingABlockOpensTheFirstPage() {
        start();
        // Breaking a block opens page 1 for the player who broke it.
        server.callEvent(new BlockBreakEvent(ana));
        assertEquals("§8Tags #1", ana.getOpenInventory().getTitle());
    }
}
