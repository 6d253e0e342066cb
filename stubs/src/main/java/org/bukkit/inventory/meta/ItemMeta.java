// Bukkit stand-in
package org.bukkit.inventory.meta;

import java.util.*;
import org.bukkit.inventory.*;

public interface ItemMeta {
  String getDisplayName();
  void setDisplayName(String name);
  List<String> getLore();
  void setLore(List<String> lore);
  boolean isUnbreakable();
  void setUnbreakable(boolean unbreakable);
  void addItemFlags(ItemFlag... flags);
}
