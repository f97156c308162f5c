// Bukkit API stand-in: equal by value.
package org.bukkit.inventory.meta;

import java.util.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {

	private String name;
	private List<String> lore;
	private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
	private final Map<Enchantment, Integer> enchants = new EnumMap<>(Enchantment.class);

	public void setDisplayName(String name) { this.name = name; }
	public boolean hasDisplayName() { return name != null; }
	public void setLore(List<String> lore) { this.lore = lore; }
	public void addItemFlags(ItemFlag... flags) { this.flags.addAll(Arrays.asList(flags)); }
	/**
	 * Ignores the flag and stores any level; Bukkit checks the level unless it is true.
	 */
	public void addEnchant(Enchantment enchant, int level, boolean ignoreLevelRestriction) { enchants.put(enchant, level); }
	private List<Object> key() { return Arrays.asList(name, lore, flags, enchants); }
	public boolean equals(Object o) { return o instanceof ItemMeta && key().equals(((ItemMeta) o).key()); }
	public String toString() { return name == null ? "" : " " + name; }

}
