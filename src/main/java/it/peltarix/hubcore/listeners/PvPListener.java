/*
 * Drives the PvP sword mode. Switching to the sword adds the player to the PvP set and can equip
 * the configured armor; switching away removes the player and clears all four armor slots. Damage
 * between two players is cancelled unless both are in the set. Durability loss is cancelled for
 * every item.
 */
package it.peltarix.hubcore.listeners;

import it.peltarix.hubcore.FilesHandler;
import it.peltarix.hubcore.HubCore;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerItemDamageEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.inventory.ItemStack;

public class PvPListener implements Listener {

	private HubCore hubCore;
	private HubCore.ItemStacks itemStacks;

	public PvPListener(HubCore hubCore) {
		this.hubCore = hubCore;
		this.itemStacks = hubCore.new ItemStacks();
	}

	@EventHandler
	public void playerHoldsSword(PlayerItemHeldEvent e) {
		// With sword mode off, neither the PvP set nor the armor is changed here.
		if (!FilesHandler.getConfig().getBoolean("enable_pvpsword")) return;
		ItemStack swordItemStack = itemStacks.pvpSword;
		Player player = e.getPlayer();
		ItemStack is = e.getPlayer().getInventory().getItem(e.getNewSlot());
		// The armor is cleared even when enable_pvparmor is off, but only for players who were in
		// PvP.
		if ((is == null || !is.equals(swordItemStack)) && hubCore.playersInPvP.contains(player)) {
			hubCore.playerQuitsPvP(player);
			player.getInventory().setHelmet(null);
			player.getInventory().setChestplate(null);
			player.getInventory().setLeggings(null);
			player.getInventory().setBoots(null);
			return;
		}
		// The item in the slot being switched to must equal the configured sword, including its
		// amount and meta.
		if (is == null || !is.equals(swordItemStack)) return;
		if (!player.hasPermission("hub.user")) {
			player.sendMessage(FilesHandler.getColoredMessage("no_permissions"));
			return;
		}
		if (FilesHandler.getConfig().getBoolean("enable_pvparmor")) {
			player.getInventory().setHelmet(itemStacks.helmet);
			player.getInventory().setChestplate(itemStacks.body);
			player.getInventory().setLeggings(itemStacks.leggings);
			player.getInventory().setBoots(itemStacks.boots);
		}
		hubCore.playerJoinsPvP(player);
	}

	@EventHandler
	public void playerHitsPlayer(EntityDamageByEntityEvent e) {
		if (!(e.getEntity() instanceof Player)) return;
		if (!(e.getDamager() instanceof Player)) return;
		Player damager = (Player) e.getDamager();
		Player victim = (Player) e.getEntity();
		// With sword mode off, damage between players is left unchanged.
		if (FilesHandler.getConfig().getBoolean("enable_pvpsword") && (!hubCore.isInPvP(damager) || !hubCore.isInPvP(victim)))
			e.setCancelled(true);
	}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void itemDamaged(PlayerItemDamageEvent e) {
		// Applies to every item and every player, not just the PvP gear, so no item wears out.
		e.getItem().setDurability((short) 0);
		e.setCancelled(true);
	}

}
