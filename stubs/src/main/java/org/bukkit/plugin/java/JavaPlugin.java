// Bukkit stand-in
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin {
  Server server;
  File dataFolder;
  boolean enabled;
  final Map<String, PluginCommand> commands = new HashMap<>();
  FileConfiguration config;
  public void onEnable() { }
  public void onDisable() { }
  public Server getServer() { return server; }
  public File getDataFolder() { return dataFolder; }
  public boolean isEnabled() { return enabled; }
  public PluginCommand getCommand(String name) { return commands.get(name); }
  public void saveDefaultConfig() {
    File file = new File(dataFolder, "config.yml");
    dataFolder.mkdirs();
    if (!file.exists()) try (InputStream in = getClass().getResourceAsStream("/config.yml")) { Files.copy(in, file.toPath()); } catch (IOException e) { throw new UncheckedIOException(e); }
  }
  /**
   * Loads only the data folder file, whereas Bukkit also sets the jar's config.yml as defaults.
   */
  public FileConfiguration getConfig() { return config != null ? config : (config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"))); }
}
