/*
 * Records the sender's current position as the hub, both in memory on the plug-in and as one
 * colon-joined string under hub_location in config.yml, which is saved at once.
 */
package it.peltarix.hubcore.commands;

import it.peltarix.hubcore.FilesHandler;
import it.peltarix.hubcore.HubCore;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LocationSetter implements CommandExecutor {

	private HubCore hubCore;

	public LocationSetter(HubCore hubCore) {
		this.hubCore = hubCore;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("Only players can set the hub.");
			return true;
		}
		Player player = (Player) sender;
		if (!player.hasPermission("hub.admin")) {
			player.sendMessage(FilesHandler.getColoredMessage("no_permissions"));
			return true;
		}
		Location loc = player.getLocation();
		// Set in memory first so the hub command works right away, without rereading the config.
		hubCore.hubLocation = loc;
		// Format is world:x:y:z:yaw:pitch, e.g. world:1.0:2.0:-3.0:0.0:0.0 for a player moved to 1
		// 2 -3.
		FilesHandler.getConfig().set("hub_location", loc.getWorld().getName() + ":" + loc.getX() + ":" + loc.getY() + ":"
				+ loc.getZ() + ":" + loc.getYaw() + ":" + loc.getPitch());
		FilesHandler.saveConfig();
		player.sendMessage(FilesHandler.getColoredMessage("hub_set"));
		return true;
	}

}
