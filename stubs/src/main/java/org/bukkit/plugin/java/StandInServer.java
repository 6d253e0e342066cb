// Minecraft server stand-in: one plugin, one player (see README).
package org.bukkit.plugin.java;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.yaml.snakeyaml.*;

public class StandInServer implements Server, PluginManager {
  public final StandInPlayer player = new StandInPlayer();
  final JavaPlugin plugin;
  final List<Listener> listeners = new ArrayList<>();

  public StandInServer(File pluginJar, File pluginsFolder) throws Exception {
    ClassLoader loader = new URLClassLoader(new URL[] {pluginJar.toURI().toURL()}, getClass().getClassLoader());
    Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
    plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
    plugin.server = this;
    plugin.dataFolder = new File(pluginsFolder, (String) yml.get("name"));
    // Aliases in plugin.yml are not read, unlike Bukkit.
    for (Object command : ((Map<?, ?>) yml.get("commands")).keySet()) plugin.commands.put((String) command, new PluginCommand());
    Bukkit.setServer(this);
    plugin.enabled = true;
    plugin.onEnable();
  }

  public PluginManager getPluginManager() { return this; }
  public Plugin getPlugin(String name) { return plugin.dataFolder.getName().equals(name) ? plugin : null; }
  public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

  public void play(String... lines) throws Exception {
    for (String line : lines) {
      String[] words = line.split(" ");
      PluginCommand command = plugin.getCommand(words[0].startsWith("/") ? words[0].substring(1) : "");
      if (command != null) command.execute(player, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
      if (words[0].equals("item")) player.addItem(new ItemStack(Material.valueOf(words[1])));
      if (words[0].equals("inv")) System.out.println(Arrays.asList(player.slots) + " cursor: " + player.cursor);
      if (words[0].equals("click")) {
        int slot = Integer.parseInt(words[1]);
        InventoryClickEvent event = new InventoryClickEvent(player, ClickType.valueOf(words[2]), player.cursor, player.slots[slot]);
        for (Listener listener : listeners)
          for (Method method : listener.getClass().getMethods())
            if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
        if (!event.isCancelled()) { player.cursor = player.slots[slot]; player.slots[slot] = event.getCursor(); }
      }
    }
  }

  public static void main(String[] args) throws Exception {
    StandInServer server = new StandInServer(new File(args[0]), new File("plugins"));
    Scanner in = new Scanner(System.in);
    while (in.hasNextLine()) server.play(in.nextLine());
    server.plugin.onDisable();
    System.exit(0);
  }

  public static class StandInPlayer implements Player, PlayerInventory {
    public boolean op = true;
    public ItemStack[] slots = new ItemStack[9];
    public ItemStack cursor;
    public List<String> messages = new ArrayList<>();
    public boolean isOp() { return op; }
    /**
     * Always false, even for ops, unlike Bukkit's op-default permissions.
     */
    public boolean hasPermission(String name) { return false; }
    public void sendMessage(String message) { messages.add(message); System.out.println(message); }
    public void sendMessage(String... messages) { for (String message : messages) sendMessage(message); }
    public void setItemOnCursor(ItemStack item) { cursor = item; }
    public PlayerInventory getInventory() { return this; }
    /**
     * Slot 0 always counts as the held slot.
     */
    public ItemStack getItemInMainHand() { return slots[0] == null ? new ItemStack(Material.AIR) : slots[0]; }
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
      HashMap<Integer, ItemStack> left = new HashMap<>();
      // Fills the first empty slot without merging equal items, unlike Bukkit.
      for (int i = 0; i < items.length; i++) if (Arrays.asList(slots).contains(null)) slots[Arrays.asList(slots).indexOf(null)] = items[i]; else left.put(i, items[i]);
      return left;
    }
  }
}
