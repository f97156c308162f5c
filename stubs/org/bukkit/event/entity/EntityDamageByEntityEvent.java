// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EntityDamageByEntityEvent extends Event {

	private final Player damager;

	public EntityDamageByEntityEvent(Player damager, Player entity) { super(entity); this.damager = damager; }
	public Player getDamager() { return damager; }
	public Player getEntity() { return player; }

}
