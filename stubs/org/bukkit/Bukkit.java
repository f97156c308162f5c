// Bukkit API stand-in: the server's state.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public class Bukkit {

	public static final Map<String, Command> commands = new HashMap<>();
	static final List<Player> players = new ArrayList<>();
	static PluginManager pluginManager;
	private static final World world = new World("world");
	private static final CommandSender console = message -> System.out.println("[console] " + message);

	public static PluginManager getPluginManager() { return pluginManager; }
	/**
	 * Holder ignored; Bukkit stores it as the inventory holder.
	 */
	public static Inventory createInventory(Object holder, int size, String title) { return new Inventory(size, title); }
	public static World getWorld(String name) { return world.getName().equals(name) ? world : null; }
	public static List<Player> getOnlinePlayers() { return players; }
	public static String getServerName() { return "Hub"; }
	public static CommandSender getConsoleSender() { return console; }

	public static boolean dispatchCommand(CommandSender sender, String line) {
		// Bukkit prints nothing for a dispatched console command; here the line is echoed.
		if (sender == console) console.sendMessage(line);
		String[] words = line.split(" ");
		Command command = commands.get(words[0]);
		return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

}
