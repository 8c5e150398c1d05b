// Stand-in for Bukkit's CommandSender; "op" grants every permission.
package org.bukkit.command;

import java.util.List;

import net.md_5.bungee.api.ChatColor;

public class CommandSender {
	private final String name;
	private final List<String> permissions;

	public CommandSender(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + ChatColor.stripColor(message));
	}
	public boolean isOp() {
		return permissions.contains("op");
	}
	public boolean hasPermission(String permission) {
		// Bukkit ops still lack permissions whose default is false.
		return isOp() || permissions.contains(permission);
	}
	public String getName() {
		return name;
	}
}
