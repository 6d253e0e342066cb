// Bukkit stand-in
package org.bukkit.entity;

public interface HumanEntity { void setItemOnCursor(org.bukkit.inventory.ItemStack item); }
