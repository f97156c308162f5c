// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

	private final Inventory inventory;
	private final ItemStack currentItem;

	public InventoryClickEvent(Player player, Inventory inventory, ItemStack currentItem) { super(player); this.inventory = inventory; this.currentItem = currentItem; }

	public Player getWhoClicked() { return player; }
	public Inventory getInventory() { return inventory; }
	public ItemStack getCurrentItem() { return currentItem; }

}
