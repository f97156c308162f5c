// Bukkit API stand-in: a YAML file or section, over snakeyaml.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public class YamlConfiguration {

	private final Map<String, Object> map;

	private YamlConfiguration(Map<String, Object> map) { this.map = map; }

	// snakeyaml reads a key such as 11: as a number
	private static Map<String, Object> withStringKeys(Object yaml) {
		Map<String, Object> m = new LinkedHashMap<>();
		if (yaml != null) ((Map<Object, Object>) yaml).forEach((k, v) -> m.put(String.valueOf(k), v instanceof Map ? withStringKeys(v) : v));
		return m;
	}

	/**
	 * Throws on a read failure; Bukkit logs it and returns an empty configuration.
	 */
	public static YamlConfiguration loadConfiguration(File file) {
		try (Reader r = Files.newBufferedReader(file.toPath())) {
			return new YamlConfiguration(withStringKeys(new Yaml().load(r)));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public Object get(String path) {
		Object o = map;
		for (String key : path.split("\\.")) o = o instanceof Map ? ((Map<String, Object>) o).get(key) : null;
		return o;
	}

	public String getString(String path) { return Objects.toString(get(path), null); }
	public int getInt(String path) { Object o = get(path); return o instanceof Number ? ((Number) o).intValue() : 0; }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public Set<String> getKeys(boolean deep) { return map.keySet(); }

	public List<String> getStringList(String path) { return get(path) instanceof List ? (List<String>) get(path) : new ArrayList<>(); }

	public YamlConfiguration getConfigurationSection(String path) { return new YamlConfiguration((Map<String, Object>) get(path)); }

	/**
	 * Stores the whole path as one key; Bukkit splits dotted paths into nested sections.
	 */
	public void set(String path, Object value) { map.put(path, value); }

	public void save(File file) throws IOException {
		try (Writer w = Files.newBufferedWriter(file.toPath())) {
			new Yaml().dump(map, w);
		}
	}

}
