// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.permissions.ServerOperator;
import org.bukkit.plugin.java.JavaPlugin;

public class Player implements CommandSender, ServerOperator {

	private final String name;
	private final boolean op;
	private final List<String> permissions;
	private final Inventory inventory = new Inventory(36, null);
	private final Set<String> hidden = new LinkedHashSet<>();
	/**
	 * Everyone starts at 0 64 0 in world here, not at the world's spawn.
	 */
	private Location location = new Location(Bukkit.getWorld("world"), 0, 64, 0, 0, 0);
	private Inventory openInventory;

	public Player(String name, boolean op, List<String> permissions) { this.name = name; this.op = op; this.permissions = permissions; }
	public String getName() { return name; }
	public boolean isOp() { return op; }
	public boolean hasPermission(String permission) { return op || permissions.contains(permission); }
	public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }
	public Inventory getInventory() { return inventory; }
	public Location getLocation() { return location; }
	/**
	 * Always succeeds here; Bukkit's teleport returns whether it worked.
	 */
	public void teleport(Location location) { this.location = location; }
	public Inventory getOpenInventory() { return openInventory; }
	public void openInventory(Inventory inventory) { openInventory = inventory; }
	public void hidePlayer(JavaPlugin plugin, Player player) { hidden.add(player.name); }
	public void showPlayer(JavaPlugin plugin, Player player) { hidden.remove(player.name); }

	public String toString() {
		return name + " at " + location + ", slot " + inventory.getHeldItemSlot() + ", " + inventory + ", hides " + hidden + ", menu " + openInventory;
	}

}
