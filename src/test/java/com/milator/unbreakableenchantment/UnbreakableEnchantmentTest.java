/*
 * Runs the built plugin from target/classes inside StandInServer and checks the results as text.
 * Each play call runs scripted lines, then returns slot 0 and the cursor as the stub ItemStack
 * prints them: type, display name, lore, unbreakable mark and flags. JUnit makes a new instance
 * per test, so each test gets its own plugins folder. Calling start() again inside a test reloads
 * the plugin over that same folder, so its saved config is kept.
 */
package com.milator.unbreakableenchantment;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.*;
import java.util.*;

import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.StandInServer;
import org.junit.*;

public class UnbreakableEnchantmentTest {

    /**
     * The trailing space matches the separator play puts before the cursor.
     */
    static final String BOOK = "ENCHANTED_BOOK §5Unbreakable Enchantment [§7Drag onto a tool, §7to make it unbreakable.] ";
    static final String UNBREAKABLE_BOW = "BOW [§4§lUnbreakable] unbreakable [HIDE_UNBREAKABLE] ";

    File plugins = new File("target/" + System.nanoTime());
    StandInServer server;

    @Before
    public void start() throws Exception {
        // Turns off bStats' check that its classes were relocated into another package.
        System.setProperty("bstats.relocatecheck", "false");
        server = new StandInServer(new File("target/classes"), plugins);
    }

    String play(String... lines) throws Exception {
        server.play(lines);
        return server.player.slots[0] + " " + server.player.cursor;
    }

    @Test
    public void startStartsMetrics() {
        assertTrue(new File(plugins, "bStats/config.yml").exists());
    }

    @Test
    public void giveAddsTheBook() throws Exception {
        assertEquals(BOOK + "null", play("/ue give"));
    }

    @Test
    public void bookClickedOntoABowIsUsedUp() throws Exception {
        // The book is picked up from slot 1 and clicked onto the bow, where it is used up and
        // leaves AIR on the cursor.
        assertEquals(UNBREAKABLE_BOW + "AIR", play("item BOW", "/ue give", "click 1 LEFT", "click 0 LEFT"));
    }

    @Test
    public void enchantMakesTheHeldItemUnbreakable() throws Exception {
        // The first bow is picked up, so the second one lands in slot 0.
        assertEquals(UNBREAKABLE_BOW + UNBREAKABLE_BOW.trim(), play("item BOW", "/ue enchant", "click 0 LEFT", "item BOW", "/unbreakableenchantment enchant"));
    }

    @Test
    public void commandsAnswerOpsAndRefuseOthers() throws Exception {
        server.player.op = false;
        // The stub's hasPermission is always false, so each of the five commands is refused and
        // give adds nothing.
        assertEquals("BOW null", play("/ue give", "item BOW", "/ue enchant", "/ue", "/ue help", "/ue foo"));
        assertEquals(Collections.nCopies(5, "§cYou do not have permission to do that!"), server.player.messages);
        server.player.op = true;
        play("/ue", "/ue help", "/ue foo");
        assertTrue(server.player.messages.containsAll(Arrays.asList("§bPlugin Developed By Tobren.", "§9§lHelp: §bDisplay this help menu", "§bUnknown Command. Type §3§l/unbreakableenchantment help§b!")));
    }

    @Test
    public void refusedClicksAndItemsAreLeftAsTheyWere() throws Exception {
        // Right and creative clicks are plain swaps here: the bow moves three times between slot 0
        // and the cursor and stays unchanged.
        assertEquals(BOOK + "BOW", play("item BOW", "/ue give", "click 1 LEFT", "click 0 RIGHT", "click 0 RIGHT", "click 0 CREATIVE"));
        start();
        // Dirt clicked onto the bow just swaps, and enchanting the held dirt changes nothing.
        assertEquals("DIRT BOW", play("item BOW", "item DIRT", "click 1 LEFT", "click 0 LEFT", "/ue enchant"));
        ItemMeta meta = server.player.cursor.getItemMeta();
        meta.setLore(Arrays.asList("§4§lUnbreakable"));
        server.player.cursor.setItemMeta(meta);
        // This bow already shows the lore line, so the book is only swapped into slot 1, and the
        // bow stays on the cursor without the unbreakable mark.
        assertEquals("DIRT BOW [§4§lUnbreakable]", play("click 1 LEFT", "/ue give", "click 2 LEFT", "click 1 LEFT"));
    }

    @Test
    public void withoutCustomLoreTheItemOnlyBecomesUnbreakable() throws Exception {
        Path config = Paths.get(plugins + "/UnbreakableEnchantment/config.yml");
        // Replaces every true in the saved config with false before the restart loads it.
        Files.write(config, new String(Files.readAllBytes(config), "UTF-8").replace("true", "false").getBytes("UTF-8"));
        start();
        // The bow gets only the unbreakable mark, and the book clicked onto it afterwards is
        // swapped in rather than used.
        assertEquals(BOOK + "BOW unbreakable", play("item BOW", "/ue enchant", "/ue give", "click 1 LEFT", "click 0 LEFT"));
    }
}
