// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerItemHeldEvent extends Event {

	private final int newSlot;

	public PlayerItemHeldEvent(Player player, int newSlot) { super(player); this.newSlot = newSlot; }
	public int getNewSlot() { return newSlot; }

}
