// Bukkit API stand-in.
package org.bukkit.enchantments;

public enum Enchantment {

	DAMAGE_ALL;

	public static Enchantment getById(int id) { return id == 16 ? DAMAGE_ALL : null; }

}
