// Bukkit stand-in
package org.bukkit;

public final class Bukkit {
  static Server server;
  /**
   * Overwrites any earlier server, whereas Bukkit throws when one is already set.
   */
  public static void setServer(Server server) { Bukkit.server = server; }
  public static org.bukkit.plugin.PluginManager getPluginManager() { return server.getPluginManager(); }
}
