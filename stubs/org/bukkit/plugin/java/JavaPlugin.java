// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

	public File dataFolder;

	public void onEnable() {}
	public void onDisable() {}
	public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }
	public File getDataFolder() { return dataFolder; }
	public Command getCommand(String name) { return Bukkit.commands.get(name); }

	/**
	 * Ignores replace; an existing file throws, where Bukkit warns and skips.
	 */
	public void saveResource(String name, boolean replace) {
		dataFolder.mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/" + name)) {
			Files.copy(in, new File(dataFolder, name).toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

}
