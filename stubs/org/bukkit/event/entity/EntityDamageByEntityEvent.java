// Stand-in for Bukkit's EntityDamageByEntityEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent {
	private final Entity damager;
	private boolean cancelled;

	/**
	 * Bukkit's also takes victim, cause and damage.
	 */
	public EntityDamageByEntityEvent(Entity damager) {
		this.damager = damager;
	}
	public Entity getDamager() {
		return damager;
	}
	public boolean isCancelled() {
		return cancelled;
	}
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
