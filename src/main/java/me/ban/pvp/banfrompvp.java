/*
 * Runs /banfrompvp: a player sender with pvp.ban names an online target, and unless the target is
 * op or holds pvp.bypassban, its UUID string is appended to the config's Permbanned list, which
 * the damage listener checks. Console senders are refused. A missing name or an unknown player is
 * reported before the permission check. Returning false also makes Bukkit show the command's usage
 * text.
 */
package me.ban.pvp;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class banfrompvp implements CommandExecutor {
	/**
	 * Also records each newly banned UUID in memory; the listener reads the config list, not this
	 * one.
	 */
	public static ArrayList<UUID> banned = new ArrayList<UUID>();
	String prefix = color("&8[&BOG &rPVP&8]&r ");
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(args.length <= 0) {
			sender.sendMessage(color(prefix + "&4Incorrect usage! &cUsage: /banfrompvp (playername)"));
			return false;
		}
		// Matches an exact name among online players only; offline or partial names give null.
		Player t = Bukkit.getServer().getPlayerExact(args[0]);
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(t == null) {
				p.sendMessage(color("&7&m==================================================="));
				p.sendMessage(prefix + color("&cCannot find player &4&l" + args[0]));
				p.sendMessage(color("&7&m==================================================="));
				return true;
			}
			if(p.hasPermission("pvp.ban")) {
				if(t.isOp() || t.hasPermission("pvp.bypassban")) {
					p.sendMessage(color("&7&m==================================================="));
					p.sendMessage(prefix + color("This player is either op or has permission to bypass pvp ban!"));
					p.sendMessage(color("&7&m==================================================="));
					return false;
				}
				// Skipping UUIDs already listed keeps Permbanned free of duplicates, which the
				// unban command relies on, since it removes only one entry.
				if(!BanPvP.getPluginC().getConfig().getStringList("Permbanned").contains(t.getUniqueId().toString())) {
					List<String> list = BanPvP.getPluginC().getConfig().getStringList("Permbanned");
					banned.add(t.getUniqueId());
					list.add(t.getUniqueId().toString());
					// Setting the edited list back under the key and then saving writes the ban to
					// config.yml, so it persists across restarts.
					BanPvP.getPluginC().getConfig().set("Permbanned", list);
					BanPvP.getPluginC().saveConfig();
					p.sendMessage(color("&7&m==================================================="));
					Bukkit.broadcastMessage(prefix + color("&6&l") + args[0] + color(" &c&lhas been permanently banned from PvP by " + ChatColor.GOLD + p.getName()));
					p.sendMessage(color("&7&m==================================================="));
					t.sendMessage(prefix + color("&c&lYou have been permanently banned from PvP by " + color("&6&l") + p.getName()));
					return true;
				} else {
					p.sendMessage(color(prefix + "&4Player " + "&6" + args[0] + "&4 is already banned."));
					return false;
				}
			} else {
				p.sendMessage(color("&7&m==================================================="));
				p.sendMessage(prefix + ChatColor.RED + "Insufficient permission!");
				p.sendMessage(color("&7TIP> ") + ChatColor.DARK_GRAY + "Please report someone via: " + color("&7pvp-network.example!"));
				p.sendMessage(color("&7&m==================================================="));
				return false;
			}
		} else {
			Bukkit.getConsoleSender().sendMessage(prefix + color("&4You are not a player!"));
			return true;
		}
	}
	/**
	 * Turns &-codes into section-sign colour codes, e.g. "&cHi" becomes red "Hi"; an & before a
	 * non-code character is left as is.
	 */
	public static String color(String string) {
		return ChatColor.translateAlternateColorCodes('&', string);
	}
}
