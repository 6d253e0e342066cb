// Bukkit stand-in
package org.bukkit.event.inventory;

import org.bukkit.entity.*;
import org.bukkit.inventory.*;

public class InventoryClickEvent {
  final HumanEntity who;
  final ClickType click;
  final ItemStack cursor, current;
  private boolean cancelled;
  public InventoryClickEvent(HumanEntity who, ClickType click, ItemStack cursor, ItemStack current) { this.who = who; this.click = click; this.cursor = cursor; this.current = current; }
  public HumanEntity getWhoClicked() { return who; }
  public ClickType getClick() { return click; }
  public boolean isLeftClick() { return click != ClickType.RIGHT; }
  /**
   * Fixed at construction, whereas Bukkit reads the view's live cursor.
   */
  public ItemStack getCursor() { return cursor; }
  public ItemStack getCurrentItem() { return current; }
  public boolean isCancelled() { return cancelled; }
  public void setCancelled(boolean cancel) { cancelled = cancel; }
}
