// Bukkit API stand-in.
package org.bukkit;

public enum Material {

	COMPASS, DIAMOND_SWORD, GRASS, INK_SACK, IRON_BOOTS, IRON_CHESTPLATE, IRON_HELMET, IRON_LEGGINGS;

	/**
	 * Unknown names throw here; Bukkit returns null.
	 */
	public static Material matchMaterial(String name) { return valueOf(name); }

}
