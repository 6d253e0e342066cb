// Bukkit stand-in
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.yaml.snakeyaml.*;

public abstract class FileConfiguration {
  /**
   * Keys are whole paths, whereas Bukkit nests dotted paths in sections.
   */
  final Map<String, Object> values = new LinkedHashMap<>();
  String header;
  public String getString(String path) { return Objects.toString(values.get(path), null); }
  public List<String> getStringList(String path) {
    List<String> list = new ArrayList<>();
    if (values.get(path) instanceof List) for (Object value : (List<?>) values.get(path)) list.add(String.valueOf(value));
    return list;
  }
  public boolean getBoolean(String path) { return getBoolean(path, false); }
  public boolean getBoolean(String path, boolean def) { return values.get(path) instanceof Boolean ? (Boolean) values.get(path) : def; }
  public boolean isSet(String path) { return values.containsKey(path); }
  /**
   * Stores defaults as values, so save() writes them, whereas Bukkit keeps them apart.
   */
  public void addDefault(String path, Object value) { values.putIfAbsent(path, value); }
  public void save(File file) throws IOException {
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), ((header == null ? "" : "# " + header.replace("\n", "\n# ") + "\n\n") + new Yaml().dump(values)).getBytes("UTF-8"));
  }
}
