// Bukkit API stand-in.
package org.bukkit.enchantments;

public enum Enchantment {

	DAMAGE_ALL(16);

	private final int id;

	Enchantment(int id) { this.id = id; }

	public static Enchantment getById(int id) {
		for (Enchantment e : values())
			if (e.id == id) return e;
		return null;
	}

}
