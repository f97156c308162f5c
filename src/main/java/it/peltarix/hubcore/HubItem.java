/*
 * Pairs an item stack with the command string it stands for; both are fixed when it is built.
 */
package it.peltarix.hubcore;

import org.bukkit.inventory.ItemStack;

public class HubItem {

	private ItemStack itemStack;
	private String command;

	public HubItem(ItemStack itemStack, String command) {
		this.itemStack = itemStack;
		this.command = command;
	}

	public ItemStack getItemStack() {
		return itemStack;
	}

	public String getCommand() {
		return command;
	}

}
