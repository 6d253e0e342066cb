/*
 * Plugin entry point: on enable it writes the default config file if none exists, starts bStats
 * metrics, binds both command names to the dispatcher and registers the inventory-click listener.
 */
package com.milator.unbreakableenchantment;

import com.milator.unbreakableenchantment.bstats.Metrics;
import com.milator.unbreakableenchantment.commands.UnbreakableEnchantmentCommands;
import com.milator.unbreakableenchantment.events.InventoryClick;

import org.bukkit.plugin.java.JavaPlugin;

public class UnbreakableEnchantmentMain extends JavaPlugin {
    
    @Override
    public void onEnable() {
        // This must run before anything reads the config, because the give command and the click
        // listener both read BookName and related keys.
        this.saveDefaultConfig();
        
        //Plugin Metrics
        int pluginId = 11071;
        new Metrics(this, pluginId);
        
        //Set up the commands
        this.getCommand("unbreakableenchantment").setExecutor(new UnbreakableEnchantmentCommands());
        // Each name gets its own executor instance, but the executor keeps only static strings, so
        // both behave the same.
        this.getCommand("ue").setExecutor(new UnbreakableEnchantmentCommands());
        
        //Set up events
        this.getServer().getPluginManager().registerEvents(new InventoryClick(), this);
    }
    
    @Override
    public void onDisable() {
    }
    
}
