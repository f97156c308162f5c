// Bukkit API stand-in: equal by value.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private final int amount;
	private short durability;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type, int amount) { this(type, amount, (short) 0); }
	public ItemStack(Material type, int amount, short durability) { this.type = type; this.amount = amount; this.durability = durability; }
	/**
	 * Returns the live meta; Bukkit returns a copy that takes effect only through setItemMeta.
	 */
	public ItemMeta getItemMeta() { return meta; }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }
	public boolean hasItemMeta() { return !meta.equals(new ItemMeta()); }
	public void addUnsafeEnchantment(Enchantment enchant, int level) { meta.addEnchant(enchant, level, true); }
	public short getDurability() { return durability; }
	public void setDurability(short durability) { this.durability = durability; }
	private List<Object> key() { return Arrays.asList(type, amount, durability, meta); }
	public boolean equals(Object o) { return o instanceof ItemStack && key().equals(((ItemStack) o).key()); }
	public String toString() { return type + ":" + amount + ":" + durability + meta; }

}
