/*
 * Cancels every click in the hub menu so that no item can be taken. When the clicked item has a
 * display name and matches a configured hub item, its command runs as the console, with %player%
 * replaced by the name of the player who clicked.
 */
package it.peltarix.hubcore.listeners;

import it.peltarix.hubcore.HubCore;
import it.peltarix.hubcore.HubItem;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryInteractListener implements Listener {

	private HubCore hubCore;

	public InventoryInteractListener(HubCore hubCore) {
		this.hubCore = hubCore;
	}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void playerInteractsWithHubGui(InventoryClickEvent e) {
		Player player = (Player) e.getWhoClicked();
		Inventory inv = e.getInventory();
		// Only the shared hub menu inventory is handled; clicks in any other inventory pass
		// through.
		if (inv == null || !inv.equals(hubCore.gui)) return;
		e.setCancelled(true);
		ItemStack is = e.getCurrentItem();
		if (is == null || !is.hasItemMeta() || !is.getItemMeta().hasDisplayName()) return;
		// Needs an exact ItemStack match; when several entries are equal, the first one wins.
		HubItem hubItem = hubCore.hubItems.stream().filter(h -> h.getItemStack().equals(is)).findFirst().orElse(null);
		if (hubItem != null)
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), hubItem.getCommand().replaceAll("%player%", player.getName()));
	}

}
