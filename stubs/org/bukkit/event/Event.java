// Bukkit API stand-in.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event {

	protected final Player player;
	public String message;
	private boolean cancelled;

	public Event(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
	public boolean isCancelled() { return cancelled; }
	/**
	 * Any event can be cancelled here; in Bukkit only Cancellable ones.
	 */
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }

}
