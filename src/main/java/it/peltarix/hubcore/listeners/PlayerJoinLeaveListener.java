/*
 * Applies join-time actions, each turned on by its own configuration flag. It can teleport the
 * player to the hub, or warn every online operator when no hub is set, and it can replace the join
 * message. It also puts the PvP sword, the enabled vision tool and the GUI item into their
 * configured slots. On quit, it can replace the quit message. The items come from one ItemStacks
 * instance built at construction.
 */
package it.peltarix.hubcore.listeners;

import it.peltarix.hubcore.FilesHandler;
import it.peltarix.hubcore.HubCore;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.permissions.ServerOperator;

public class PlayerJoinLeaveListener implements Listener {

	private HubCore hubCore;
	private HubCore.ItemStacks itemStacks;

	public PlayerJoinLeaveListener(HubCore hubCore) {
		this.hubCore = hubCore;
		this.itemStacks = hubCore.new ItemStacks();
	}

	@EventHandler
	public void playerJoin(PlayerJoinEvent e) {
		if (FilesHandler.getConfig().getBoolean("enable_tp_onjoin")) {
			if (hubCore.hubLocation == null)
				Bukkit.getOnlinePlayers().stream().filter(ServerOperator::isOp).distinct().forEach(pl -> pl.sendMessage(ChatColor.RED + "Hub is not setup!"));
			else e.getPlayer().teleport(hubCore.hubLocation);
		}
		if (FilesHandler.getConfig().getBoolean("enable_join_message"))
			e.setJoinMessage(FilesHandler.getColoredMessage("join_message").replaceAll("%player%", e.getPlayer().getName()).replaceAll("%servername%", Bukkit.getServerName()));
		if (FilesHandler.getConfig().getBoolean("enable_pvpsword_onjoin.value"))
			e.getPlayer().getInventory().setItem(FilesHandler.getConfig().getInt("enable_pvpsword_onjoin.slot"), itemStacks.pvpSword);
		if (FilesHandler.getConfig().getBoolean("enable_visiontool_onjoin.value"))
			e.getPlayer().getInventory().setItem(FilesHandler.getConfig().getInt("enable_visiontool_onjoin.slot"), itemStacks.playersEnabledTool);
		if (FilesHandler.getConfig().getBoolean("enable_gui_item_onjoin.value"))
			e.getPlayer().getInventory().setItem(FilesHandler.getConfig().getInt("enable_gui_item_onjoin.slot"), itemStacks.guiItem);
	}

	@EventHandler
	public void playerQuit(PlayerQuitEvent e) {
		if (FilesHandler.getConfig().getBoolean("enable_quit_message")) {
			e.setQuitMessage(FilesHandler.getColoredMessage("quit_message").replaceAll("%player%", e.getPlayer().getName()).replaceAll("%servername%", Bukkit.getServerName()));
		}
	}

}
