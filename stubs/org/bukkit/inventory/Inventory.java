// Bukkit API stand-in: a menu or a player's inventory.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {

	/**
	 * Bukkit splits menus from PlayerInventory; here every inventory has armour and a held slot.
	 */
	private final ItemStack[] items, armour = new ItemStack[4];
	private final String title;
	private int held;

	public Inventory(int size, String title) { items = new ItemStack[size]; this.title = title; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack is) { items[slot] = is; }
	public int getHeldItemSlot() { return held; }
	public void setHeldItemSlot(int slot) { held = slot; }
	public ItemStack getItemInMainHand() { return items[held]; }
	public void setItemInMainHand(ItemStack is) { items[held] = is; }
	public void setHelmet(ItemStack is) { armour[0] = is; }
	public void setChestplate(ItemStack is) { armour[1] = is; }
	public void setLeggings(ItemStack is) { armour[2] = is; }
	public void setBoots(ItemStack is) { armour[3] = is; }

	public String toString() {
		StringBuilder s = new StringBuilder(title == null ? "armour " + Arrays.toString(armour) : title);
		for (int i = 0; i < items.length; i++)
			if (items[i] != null) s.append(", ").append(i).append(": ").append(items[i]);
		return s.toString();
	}

}
