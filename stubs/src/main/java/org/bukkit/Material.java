// Bukkit stand-in
package org.bukkit;

public enum Material {
  /**
   * Only four materials exist here, unlike Bukkit.
   */
  AIR, DIRT, ENCHANTED_BOOK, BOW;
  public short getMaxDurability() { return (short) (this == BOW ? 384 : 0); }
}
