// Stand-in for a player; its UUID comes from its name, as in offline mode.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender implements Entity {
	public Player(String name, List<String> permissions) {
		super(name, permissions);
	}
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + getName()).getBytes());
	}
}
