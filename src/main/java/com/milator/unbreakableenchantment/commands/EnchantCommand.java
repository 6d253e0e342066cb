/*
 * Enchants the item in a player's main hand through EnchantingUtility and returns its result. A
 * non-player sender gets false with no message. A player who is neither op nor holds the enchant
 * permission gets the no-permission message and false.
 */
package com.milator.unbreakableenchantment.commands;

import com.milator.unbreakableenchantment.util.EnchantingUtility;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EnchantCommand {
    
    public static boolean executeCommand(CommandSender sender) {
        if (!(sender instanceof Player)) { return false; }
        Player p = (Player) sender;
        
        //Permission Validation
        if (sender.isOp() == false && sender.hasPermission("unbreakableenchantment.enchant") == false) {
            sender.sendMessage(UnbreakableEnchantmentCommands.noPermission);
            return false;
        }
        
        //Enchant the item in the player's hand
        return EnchantingUtility.applyEnchantment(p.getInventory().getItemInMainHand());
    }
}
