package com.milator.unbreakableenchantment.events;

import com.milator.unbreakableenchantment.util.EnchantingUtility;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class InventoryClick implements Listener {
    
    /**
     * Applies the book when a player left-clicks an item while holding the book on the cursor.
     */
    @EventHandler
    public void inventoryClick(InventoryClickEvent e) {
        if (e.getCursor() == null) { return; }
        if (e.getCursor().getItemMeta() == null) { return; }
        if (!e.isLeftClick()) { return; }
        
        //Gets the book name from the config
        FileConfiguration main = Bukkit.getPluginManager().getPlugin("UnbreakableEnchantment").getConfig();
        String bookNameColor = main.getString("BookNameColor");
        // Must match the name GiveCommand sets. Any cursor item with this display name counts as
        // the book.
        String bookName = "§" + bookNameColor + main.getString("BookName");
        
        if (e.getCursor().getItemMeta().getDisplayName().equals(bookName)) {
            
            // Clicks made in the creative inventory are ignored, so the book is neither used nor
            // removed there.
            if (e.getClick().equals(ClickType.CREATIVE)) { return; }
            
            //Now we enchant the item the player clicked
            if (EnchantingUtility.applyEnchantment(e.getCurrentItem())) {
                //Remove the cursor hand item and then cancel the event so it doesn't re-set the item.
                e.getWhoClicked().setItemOnCursor(new ItemStack(Material.AIR));
                // Cancelling keeps the default click from placing or swapping the cursor item into
                // the slot.
                e.setCancelled(true);
            }
            
        }
    }
}
