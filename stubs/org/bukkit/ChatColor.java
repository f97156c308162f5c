// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {

	RED;

	public String toString() { return "\u00a7c"; }

	public static String translateAlternateColorCodes(char alt, String text) {
		return text.replaceAll("(?i)" + alt + "([0-9a-fk-or])", "\u00a7$1");
	}

}
