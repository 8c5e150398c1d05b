// Stand-in for Bukkit's FileConfiguration: the top-level keys of a YAML file, no defaults.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Map<String, Object> values = new LinkedHashMap<>();

	public FileConfiguration(File file) {
		this.file = file;
		try(Reader reader = new FileReader(file)) {
			values.putAll(new Yaml().load(reader));
		} catch(IOException e) {
			// As in Bukkit, a missing or unreadable file gives an empty configuration.
		}
	}
	public FileConfiguration options() {
		return this;
	}
	public FileConfiguration copyDefaults(boolean copy) {
		return this;
	}
	public List<String> getStringList(String path) {
		return new ArrayList<>((List<String>) values.getOrDefault(path, new ArrayList<>()));
	}
	public void set(String path, Object value) {
		values.put(path, value);
	}
	public void save() {
		try(Writer writer = new FileWriter(file)) {
			new Yaml().dump(values, writer);
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
