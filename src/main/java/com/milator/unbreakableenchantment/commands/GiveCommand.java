/*
 * Builds the configured enchanted book and adds it to the inventory of the player who ran the
 * command, after checking op status or the give permission. The name and each lore line are
 * prefixed with the section sign plus a configured colour code, so the display name matches the
 * string the click listener rebuilds to recognise the book.
 */
package com.milator.unbreakableenchantment.commands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GiveCommand {
    
    public static boolean executeCommand(CommandSender sender) {
        // Console and other non-player senders get no message and no book, since there is no
        // inventory to fill.
        if (!(sender instanceof Player)) { return false; }
        Player p = (Player) sender;
        
        //Permission Validation
        if (sender.isOp() == false && sender.hasPermission("unbreakableenchantment.give") == false) {
            sender.sendMessage(UnbreakableEnchantmentCommands.noPermission);
            return false;
        }
        
        //Load config values
        FileConfiguration main = Bukkit.getPluginManager().getPlugin("UnbreakableEnchantment").getConfig();
        String bookNameColor = main.getString("BookNameColor");
        String bookName = main.getString("BookName");
        List<String> bookLore = main.getStringList("BookLore");
        String bookLoreColor = main.getString("BookLoreColor");
        
        //Create the Item
        ItemStack book = new ItemStack(Material.ENCHANTED_BOOK, 1);
        ItemMeta meta = book.getItemMeta();
        // For example, BookNameColor "5" and BookName "Unbreakable" give "§5Unbreakable"; the
        // click listener compares against exactly this string, so changing the format here stops
        // books from being recognised.
        meta.setDisplayName("§" + bookNameColor + bookName);
        ArrayList<String> theLore = new ArrayList<String>();
        for (int i = 0; i < bookLore.size(); i++) {
            // Every lore line gets the same colour prefix; an empty BookLore list leaves the lore
            // empty.
            theLore.add("§" + bookLoreColor + bookLore.get(i));
        }
        meta.setLore(theLore);
        book.setItemMeta(meta);
        
        //Give the book to the player
        p.getInventory().addItem(book);
        
        // The dispatcher discards this result.
        return true;
    }  
}
