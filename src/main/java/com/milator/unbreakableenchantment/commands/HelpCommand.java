/*
 * Sends the list of subcommands framed by the shared spacer line, but only to ops or holders of
 * the help permission; anyone else gets the shared no-permission message.
 */
package com.milator.unbreakableenchantment.commands;

import org.bukkit.command.CommandSender;

public class HelpCommand {
    
    public static boolean executeCommand(CommandSender sender) {
        //Permission Validation
        if (sender.isOp() == false && sender.hasPermission("unbreakableenchantment.help") == false) {
            sender.sendMessage(UnbreakableEnchantmentCommands.noPermission);
            return false;
        }
        
        //Sends the help command messages
        String[] response = {
          UnbreakableEnchantmentCommands.lineSpacer, 
          "§bUnbreakableEnchantment Commands:",
          "§9§lEnchant: §bApply the enchantment to the item in your hand",
          "§9§lGive: §bGive yourself an Unbreakable Enchantment book",
          "§9§lHelp: §bDisplay this help menu",
          UnbreakableEnchantmentCommands.lineSpacer};
        // The array overload sends each element as its own chat line.
        sender.sendMessage(response);
        
        return true;
    }
}
