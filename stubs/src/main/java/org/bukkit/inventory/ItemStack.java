// Bukkit stand-in
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.*;
import org.bukkit.inventory.meta.*;

public class ItemStack {
  final Material type;
  ItemMeta meta;
  public ItemStack(Material type) { this.type = type; meta = type == Material.AIR ? null : new Meta(); }
  /**
   * Ignores the amount.
   */
  public ItemStack(Material type, int amount) { this(type); }
  public Material getType() { return type; }
  public ItemMeta getItemMeta() { return meta == null ? null : new Meta((Meta) meta); }
  public boolean setItemMeta(ItemMeta meta) { this.meta = meta; return true; }
  public String toString() { return "" + type + (meta == null ? "" : meta); }

  private static class Meta implements ItemMeta {
    String name = "";
    List<String> lore;
    boolean unbreakable;
    Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
    Meta() { }
    Meta(Meta meta) { name = meta.name; lore = meta.lore; unbreakable = meta.unbreakable; flags.addAll(meta.flags); }
    public String getDisplayName() { return name; }
    public void setDisplayName(String name) { this.name = name; }
    /**
     * Returns the stored list, which copies from getItemMeta share, whereas Bukkit returns a fresh
     * copy.
     */
    public List<String> getLore() { return lore; }
    public void setLore(List<String> lore) { this.lore = new ArrayList<>(lore); }
    public boolean isUnbreakable() { return unbreakable; }
    public void setUnbreakable(boolean unbreakable) { this.unbreakable = unbreakable; }
    public void addItemFlags(ItemFlag... flags) { Collections.addAll(this.flags, flags); }
    public String toString() { return (name.isEmpty() ? "" : " " + name) + (lore == null ? "" : " " + lore) + (unbreakable ? " unbreakable" : "") + (flags.isEmpty() ? "" : " " + flags); }
  }
}
