/*
 * Per-player cooldown timer that counts down once per run. The constructor reads the delay and
 * registers the instance in hubCore.waitingPlayers. When the counter reaches zero, the instance
 * removes itself from that list and cancels its own task.
 */
package it.peltarix.hubcore;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class WaitingPlayer extends BukkitRunnable {

	private Player player;
	private HubCore hubCore;
	private int counter;

	public WaitingPlayer(Player player, HubCore hubCore) {
		this.player = player;
		this.hubCore = hubCore;
		// Counts runs, not ticks; a delay of 0 or less ends the cooldown on the first run.
		this.counter = FilesHandler.getConfig().getInt("enable_visiontool_onjoin.delay");
		hubCore.waitingPlayers.add(this);
	}

	@Override
	public void run() {
		counter--;
		if (counter <= 0) {
			hubCore.waitingPlayers.remove(this);
			cancel();
		}
	}

	public Player getPlayer() {
		return player;
	}

}
