/*
 * Loads config.yml and messages.yml from the plug-in's data folder into static fields, copying the
 * bundled default first when a file is missing. load() must run before any static method, because
 * until then config, messages and configFile are null.
 */
package it.peltarix.hubcore;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;

public class FilesHandler {

	private static File configFile;
	private static YamlConfiguration config;
	private static YamlConfiguration messages;
	private HubCore hubCore;

	public FilesHandler(HubCore hubCore) {
		this.hubCore = hubCore;
	}

	public void load() {
		configFile = getFile("config.yml");
		config = YamlConfiguration.loadConfiguration(configFile);
		messages = YamlConfiguration.loadConfiguration(getFile("messages.yml"));
	}

	private File getFile(String name) {
		File file = new File(hubCore.getDataFolder(), name);
		// saveResource runs only when the file is absent; the same path is returned either way, so
		// the loader always reads the copy on disk.
		if (!file.exists())
			hubCore.saveResource(name, false);
		return file;
	}

	public static YamlConfiguration getConfig() {
		return config;
	}

	public static void saveConfig() {
		try {
			config.save(configFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static String getColoredString(String path) {
		// Turns '&' codes into colour codes, so "&cHi" becomes "§cHi".
		return ChatColor.translateAlternateColorCodes('&', config.getString(path));
	}

	public static String getColoredMessage(String key) {
		return ChatColor.translateAlternateColorCodes('&', messages.getString(key));
	}

}
