// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends Event {

	private final Action action;

	public PlayerInteractEvent(Player player, Action action) { super(player); this.action = action; }
	public Action getAction() { return action; }
	public ItemStack getItem() { return player.getInventory().getItemInMainHand(); }

}
