/*
 * Routes the plugin command. With no arguments it shows a credit banner; otherwise the first
 * argument selects enchant, give or help, and any other value shows an unknown-command notice.
 * Both fallback messages need op status or the help permission. Every path returns false, which in
 * Bukkit also sends the command's plugin.yml usage text if one is set.
 */
package com.milator.unbreakableenchantment.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class UnbreakableEnchantmentCommands implements CommandExecutor {
    
    /**
     * These are protected static so the subcommand classes in this package can share the same
     * spacer and denial text.
     */
    protected static String lineSpacer = "§b§l----------------------------------";
    protected static String noPermission = "§cYou do not have permission to do that!";
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        
        // The label is the name the sender typed, so this accepts both registered names in any
        // letter case.
        if (label.equalsIgnoreCase("unbreakableenchantment") || label.equalsIgnoreCase("ue")) {
            
            //If the user for some reason did not add subcommands
            if (args.length == 0) {
                //Permission Validation
                if (sender.isOp() == false && sender.hasPermission("unbreakableenchantment.help") == false) {
                    sender.sendMessage(UnbreakableEnchantmentCommands.noPermission);
                    return false;
                }

                //Sends the basic command messages
                String[] response = {
                  UnbreakableEnchantmentCommands.lineSpacer, 
                  "§bPlugin Developed By Tobren.",
                  "§bType /unbreakableenchantment help for more info!",
                  UnbreakableEnchantmentCommands.lineSpacer};
                sender.sendMessage(response);

                return false;
            }
            
            //These are the subcommands
            switch (args[0]) {
                // String switch matching is case-sensitive, so "Give" or "HELP" falls through to
                // the unknown-command notice.
                case "enchant":
                    EnchantCommand.executeCommand(sender);
                    // Subcommand results are ignored, so a denied or failed subcommand still ends
                    // here with false.
                    return false;
                case "give":
                    GiveCommand.executeCommand(sender);
                    return false;
                case "help":
                    HelpCommand.executeCommand(sender);
                    return false;
            }
            
            //If the user for some reason added an invalid sub command
            //Permission Validation
            if (sender.isOp() == false && sender.hasPermission("unbreakableenchantment.help") == false) {
                // An unknown subcommand from a sender without the help permission gets the denial
                // text instead of the hint.
                sender.sendMessage(UnbreakableEnchantmentCommands.noPermission);
                return false;
            }

            //Sends the basic command messages
            String[] response = {
              UnbreakableEnchantmentCommands.lineSpacer, 
              "§bUnknown Command. Type §3§l/unbreakableenchantment help§b!",
              UnbreakableEnchantmentCommands.lineSpacer};
            sender.sendMessage(response);
        }
        
        // Labels other than the two plugin names arrive here with no message sent.
        return false;
    }
    
}
