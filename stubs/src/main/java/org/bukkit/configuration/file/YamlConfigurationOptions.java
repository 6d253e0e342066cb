// Bukkit stand-in
package org.bukkit.configuration.file;

public class YamlConfigurationOptions {
  final FileConfiguration config;
  YamlConfigurationOptions(FileConfiguration config) { this.config = config; }
  public YamlConfigurationOptions header(String header) { config.header = header; return this; }
  /**
   * Ignores the flag, unlike Bukkit.
   */
  public YamlConfigurationOptions copyDefaults(boolean copy) { return this; }
}
