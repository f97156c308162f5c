/*
 * Handles the hub command: a player with hub.user is teleported to the hub location kept on the
 * plug-in, and anyone else gets a message instead.
 */
package it.peltarix.hubcore.commands;

import it.peltarix.hubcore.FilesHandler;
import it.peltarix.hubcore.HubCore;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HubCommand implements CommandExecutor {

	private HubCore hubCore;

	public HubCommand(HubCore hubCore) {
		this.hubCore = hubCore;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Only a Player can be teleported, so any other sender gets a plain reply.
		if (!(sender instanceof Player)) {
			sender.sendMessage("Only players can go to the hub.");
			return true;
		}
		Player player = (Player) sender;
		if (!player.hasPermission("hub.user"))
			player.sendMessage(FilesHandler.getColoredMessage("no_permissions"));
		else if (hubCore.hubLocation == null)
			player.sendMessage(ChatColor.RED + "Hub is not setup!");
		else player.teleport(hubCore.hubLocation);
		// Returning true in every case keeps the server from printing the command's usage text.
		return true;
	}

}
