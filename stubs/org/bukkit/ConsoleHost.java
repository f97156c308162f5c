// Console host: a stand-in for the server that loads the plug-in from plugin.yml and plays typed lines.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class ConsoleHost {

	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(ConsoleHost.class.getResourceAsStream("/plugin.yml"));
		Bukkit.players.clear();
		BukkitRunnable.tasks.clear();
		Bukkit.pluginManager = new PluginManager();
		((Map<String, Object>) yml.get("commands")).keySet().forEach(name -> Bukkit.commands.put(name, new Command()));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.dataFolder = new File(args.length > 0 ? args[0] : "server/plugins/" + yml.get("name"));
		plugin.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String line = in.nextLine().trim();
			String[] w = (line + " -").split(" +");
			Player p = find(w[0]);
			if (line.equals("stop")) break;
			else if (w[0].equals("join")) {
				Bukkit.players.add(p = new Player(w[1], w[2].equals("op"), Arrays.asList(w)));
				call(new PlayerJoinEvent(p, "\u00a7e" + w[1] + " joined the game"));
			} else if (w[0].equals("wait")) {
				// A live server runs 20 ticks a second; "wait n" runs 20 times n ticks at once.
				for (int tick = 0; tick < 20 * Integer.parseInt(w[1]); tick++) BukkitRunnable.tick();
			} else switch (p == null ? "" : w[1].startsWith("/") ? "/" : w[1]) {
				case "/": Bukkit.dispatchCommand(p, line.substring(line.indexOf('/') + 1)); break;
				case "move": p.teleport(new Location(Bukkit.getWorld("world"), Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), 0, 0)); break;
				// Unlike a server, the slot changes even when the held-slot event is cancelled.
				case "slot": call(new PlayerItemHeldEvent(p, Integer.parseInt(w[2]))); p.getInventory().setHeldItemSlot(Integer.parseInt(w[2])); break;
				case "use": call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR)); break;
				case "click": // the held item plays the cursor
					Inventory menu = p.getOpenInventory(), own = p.getInventory();
					int slot = Integer.parseInt(w[2]);
					ItemStack is = own.getItemInMainHand();
					if (menu != null && call(new InventoryClickEvent(p, menu, menu.getItem(slot)))) { own.setItemInMainHand(menu.getItem(slot)); menu.setItem(slot, is); }
					break;
				case "hit":
					boolean hit = call(new EntityDamageByEntityEvent(p, find(w[2])));
					System.out.println(w[0] + (hit ? " hits " : " can't hit ") + w[2]);
					is = p.getInventory().getItemInMainHand();
					if (hit && is != null && call(new PlayerItemDamageEvent(p, is))) is.setDurability((short) (is.getDurability() + 1));
					break;
				case "info": System.out.println(p); break;
				case "quit": call(new PlayerQuitEvent(p, "\u00a7e" + w[0] + " left the game")); Bukkit.players.remove(p); break;
				default: System.out.println("Unknown: " + line);
			}
		}
		plugin.onDisable();
	}

	private static Player find(String name) { return Bukkit.players.stream().filter(p -> p.getName().equals(name)).findFirst().orElse(null); }

	private static boolean call(Event event) {
		Bukkit.getPluginManager().callEvent(event);
		if (event.message != null) System.out.println(event.message);
		return !event.isCancelled();
	}

}
