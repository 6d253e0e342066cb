// Bukkit stand-in
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.*;

public class YamlConfiguration extends FileConfiguration {
  public static YamlConfiguration loadConfiguration(File file) {
    YamlConfiguration config = new YamlConfiguration();
    try (InputStream in = new FileInputStream(file)) {
      Map<String, Object> values = new Yaml().load(in);
      if (values != null) config.values.putAll(values);
    } catch (IOException missing) { }
    return config;
  }
  public YamlConfigurationOptions options() { return new YamlConfigurationOptions(this); }
}
