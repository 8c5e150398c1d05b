// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
	private final File file = new File(getServer().folder, "config.yml");
	/**
	 * Read at construction, not lazily like Bukkit, so later-copied defaults aren't loaded.
	 */
	private final FileConfiguration config = new FileConfiguration(file);

	public void onEnable() {
	}
	public void onDisable() {
	}
	public Server getServer() {
		return Bukkit.getServer();
	}
	public Command getCommand(String name) {
		return getServer().commands.get(name);
	}
	public FileConfiguration getConfig() {
		return config;
	}
	public void saveConfig() {
		config.save();
	}
	public void saveDefaultConfig() {
		file.getParentFile().mkdirs();
		try {
			if(!file.exists()) {
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
			}
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
