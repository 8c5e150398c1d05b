/*
 * Plugin entry point: it wires both ban commands and the damage listener, writes the default
 * config if absent, and exposes itself statically so those classes can read the ban list.
 */
package me.ban.pvp;

import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class BanPvP extends JavaPlugin {

	private static Plugin plugin;
	
	public void onEnable() {
		Logger.getLogger("BanPvP").info("has been enabled!");
		getCommand("banfrompvp").setExecutor(new banfrompvp());
		getCommand("unbanfrompvp").setExecutor(new unbanfrompvp());
		getServer().getPluginManager().registerEvents(new EListener(), this);
		this.getConfig().options().copyDefaults(false);
		saveDefaultConfig();
		plugin = this;
 	}
	/**
	 * After disable, getPluginC returns null.
	 */
	public void onDisable() {
		plugin = null;
	}
	public static Plugin getPluginC() {
		return plugin;
	}
}
