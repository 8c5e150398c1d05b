/*
 * Cancels damage dealt by a player whose UUID string is in the config's Permbanned list, and tells
 * the attacker why the hit failed.
 */
package me.ban.pvp;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class EListener implements Listener {
	public static BanPvP instance1;
	@EventHandler
	public void ifBannedFromPvP(EntityDamageByEntityEvent e) {
		// Only a player who is itself the damager entity is checked; any other damager returns
		// early.
		if(!(e.getDamager() instanceof Player)) {
			return;
		}
		Player p = (Player) e.getDamager();
		String uuid = e.getDamager().getUniqueId().toString();
		// The list is read from the live config on every hit, so a newly saved ban applies at
		// once.
		if(BanPvP.getPluginC().getConfig().getStringList("Permbanned").contains(uuid)) {
			e.setCancelled(true);
			p.sendMessage(ChatColor.RED + "You cannot hit any alive entities becauase you have been permanently banned!");
			return;
		}
	}
}
