package com.milator.unbreakableenchantment.util;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EnchantingUtility {
    
    public static String loreTag = "§4§lUnbreakable";
    
    /**
     * Makes the item unbreakable and can append config lore. Returns false and leaves the item
     * unchanged for null items, items that cannot take damage, items without meta, or items
     * already marked.
     */
    public static boolean applyEnchantment(ItemStack unenchantedItem) {
        
        //Make sure the item exists and has durability
        if (unenchantedItem == null || unenchantedItem.getType().getMaxDurability() <= 0) {
            return false;
        }
        
        // getItemMeta returns a copy, so the edits below take effect only when written back with
        // setItemMeta.
        ItemMeta itemMeta = unenchantedItem.getItemMeta();
        if (itemMeta != null) {
            List<String> itemLore = itemMeta.getLore();
            ArrayList<String> loreLines = new ArrayList<String>();
            
            //Make sure the item is not already unbreakable
            if (itemMeta.isUnbreakable()) {
                return false;
            }
            
            //Make sure the item does not already have the plugin lore
            if (itemLore != null) {
                // This class never writes loreTag itself. It only rejects items whose lore already
                // has that exact line.
                if (itemLore.contains(loreTag)) {
                    return false;
                }
                // Existing lore is copied first, so config lines are appended after it rather than
                // replacing it.
                for (int x = 0; x < itemLore.size(); x++) {
                    loreLines.add(itemLore.get(x));
                }
            }
            
            //Configuration Values
            FileConfiguration main = Bukkit.getPluginManager().getPlugin("UnbreakableEnchantment").getConfig();
            List<String> configLore = main.getStringList("ItemLore");
            String configItemLoreColor = main.getString("ItemLoreColor");
            
            //Set the lore if config is enabled
            if (main.getBoolean("UseCustomItemLore")) {
                for (int i = 0; i < configLore.size(); i++) {
                    loreLines.add("§" + configItemLoreColor + configLore.get(i));
                }
                itemMeta.setLore(loreLines);
                // The game's own Unbreakable tooltip line is hidden only when custom lore is used.
                // Otherwise that line still shows.
                itemMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
            }
            
            //Set the unbreakable advanced meta value to true
            itemMeta.setUnbreakable(true);
            
            //Finally, set the changed item meta
            unenchantedItem.setItemMeta(itemMeta);
            
            return true;
        }
        
        return false;
    }
    
}
