/*
 * Runs /unbanfrompvp for any sender holding pvp.unbanfrompvp, console included: it looks up the
 * online target by exact name and removes its UUID string from the Permbanned config list. It then
 * saves the file, so the damage listener stops blocking that player.
 */
package me.ban.pvp;

import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class unbanfrompvp implements CommandExecutor {
	String prefix = color("&8[&BOG &rPVP&8]&r ");
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Acts only when the command's label is unbanfrompvp; otherwise it falls through to return
		// false.
		if(cmd.getLabel().equalsIgnoreCase("unbanfrompvp")) {
			if(sender.hasPermission("pvp.unbanfrompvp")) {
				List<String> list = BanPvP.getPluginC().getConfig().getStringList("Permbanned");
				if(args.length <= 0) {
					sender.sendMessage(color(prefix + "&4Incorrect usage! &cUsage: /unbanfrompvp (playername)"));
					return false;
				}
				// The UUID comes from the Player object, so the target must be online to be found.
				Player t = Bukkit.getServer().getPlayerExact(args[0]);
				if(t == null) {
					sender.sendMessage(prefix + color("&cCannot find player &4&l" + args[0]));
					return true;
				}
				if(list.contains(t.getUniqueId().toString())) {
					// remove(Object) drops one matching entry; the ban command never adds the same
					// UUID twice.
					list.remove(t.getUniqueId().toString());
					BanPvP.getPluginC().getConfig().set("Permbanned", list);
					BanPvP.getPluginC().saveConfig();
					sender.sendMessage(color(prefix + "&a&lYou have successfully lifted &6" + args[0]) + "'s" + color(" &a&lban."));
					t.sendMessage(color(prefix + "&a&lYour permanent ban has been lifted by &6" + sender.getName()));
					return true;
				} else {
					sender.sendMessage(color(prefix + "&4&lThe player &6" + args[0] + " &4&lis not banned."));
					return false;
				}
			} else {
				sender.sendMessage(prefix + color("&4You do not have pvp.unbanfrompvp permission to execute this command!"));
				return false;
			}
			
		}
		return false;
	}
	public static String color(String string) {
		return ChatColor.translateAlternateColorCodes('&', string);
	}
	
}
