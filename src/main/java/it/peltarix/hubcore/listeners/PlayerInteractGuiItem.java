/*
 * Opens the shared hub menu when a player uses the configured GUI item with any action other than
 * a left click, provided the player has the hub.user permission.
 */
package it.peltarix.hubcore.listeners;

import it.peltarix.hubcore.FilesHandler;
import it.peltarix.hubcore.HubCore;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractGuiItem implements Listener {

	private HubCore hubCore;
	private HubCore.ItemStacks itemStacks;

	public PlayerInteractGuiItem(HubCore hubCore) {
		this.hubCore = hubCore;
		// The comparison item is built once, from the configuration as it was at registration.
		this.itemStacks = hubCore.new ItemStacks();
	}

	@EventHandler
	public void playerInteractWithItemGui(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		ItemStack itemStack = e.getItem();
		if (e.getAction() == Action.LEFT_CLICK_AIR || e.getAction() == Action.LEFT_CLICK_BLOCK) return;
		// ItemStack.equals also compares the amount, so a stack of a different size does not open
		// the menu.
		if (itemStack == null || !itemStack.equals(itemStacks.guiItem)) return;
		if (!player.hasPermission("hub.user")) {
			player.sendMessage(FilesHandler.getColoredMessage("no_permissions"));
			return;
		}
		player.openInventory(hubCore.gui);
		// Cancelling stops the item's normal use after the menu opens.
		e.setCancelled(true);
	}

}
