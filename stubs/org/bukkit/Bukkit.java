// Stand-in for Bukkit's entry point.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}
	/**
	 * Unlike Bukkit, the console gets no copy.
	 */
	public static void broadcastMessage(String message) {
		for(Player player : server.players.values()) {
			player.sendMessage(message);
		}
	}
	public static CommandSender getConsoleSender() {
		return server.console;
	}
}
