/*
 * Toggles player visibility when the user right-clicks with one of the two vision tools in the
 * main hand. The enabled tool hides every online player from the user and the user from them, then
 * swaps in the disabled tool; the disabled tool reverses both and swaps back. Each toggle starts a
 * WaitingPlayer cooldown, and further toggles are refused while that cooldown is listed in
 * hubCore.waitingPlayers.
 */
package it.peltarix.hubcore.listeners;

import it.peltarix.hubcore.FilesHandler;
import it.peltarix.hubcore.HubCore;
import it.peltarix.hubcore.WaitingPlayer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerTogglePlayers implements Listener {

	private HubCore hubCore;
	private HubCore.ItemStacks itemStacks;

	public PlayerTogglePlayers(HubCore hubCore) {
		this.hubCore = hubCore;
		this.itemStacks = hubCore.new ItemStacks();
	}

	@EventHandler
	public void playerUsesTool(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		// Reads the main hand directly instead of the event item, so only the main-hand tool
		// counts.
		ItemStack is = e.getPlayer().getInventory().getItemInMainHand();
		if (is == null) return;
		if (e.getAction().equals(Action.LEFT_CLICK_BLOCK) || e.getAction().equals(Action.LEFT_CLICK_AIR)) return;
		if (!is.equals(itemStacks.playersEnabledTool) && !is.equals(itemStacks.playersDisabledTool)) return;
		if (!player.hasPermission("hub.user")) {
			player.sendMessage(FilesHandler.getColoredMessage("no_permissions"));
			return;
		}
		e.setCancelled(true);
		if (is.equals(itemStacks.playersEnabledTool)) {
			if (!canUse(player)) {
				player.sendMessage(FilesHandler.getColoredMessage("players_toggle_delay"));
				return;
			}
			// The WaitingPlayer registers itself in its constructor. With a period of 20 ticks and
			// no initial delay, a delay of 3 counts down at ticks 0, 20 and 40, so the player is
			// unlocked after 40 ticks.
			new WaitingPlayer(player, hubCore).runTaskTimer(hubCore, 0L, 20L);
			Bukkit.getOnlinePlayers().forEach(pl -> player.hidePlayer(hubCore, pl));
			// Hiding both ways means the user sees no one and no one sees the user.
			Bukkit.getOnlinePlayers().forEach(pl -> pl.hidePlayer(hubCore, player));
			player.sendMessage(FilesHandler.getColoredMessage("players_disabled"));
			player.getInventory().setItemInMainHand(itemStacks.playersDisabledTool);
		}

		// Uses the original held stack, so after the swap above the check still compares the tool
		// that was clicked.
		if (is.equals(itemStacks.playersDisabledTool)) {
			if (!canUse(player)) {
				player.sendMessage(FilesHandler.getColoredMessage("players_toggle_delay"));
				return;
			}
			new WaitingPlayer(player, hubCore).runTaskTimer(hubCore, 0L, 20L);
			Bukkit.getOnlinePlayers().forEach(pl -> player.showPlayer(hubCore, pl));
			Bukkit.getOnlinePlayers().forEach(pl -> pl.showPlayer(hubCore, player));
			player.sendMessage(FilesHandler.getColoredMessage("players_enabled"));
			player.getInventory().setItemInMainHand(itemStacks.playersEnabledTool);
		}
	}

	private boolean canUse(Player player) {
		// True only when no pending cooldown belongs to this player.
		return hubCore.waitingPlayers.stream().noneMatch(w -> w.getPlayer().equals(player));
	}

}
