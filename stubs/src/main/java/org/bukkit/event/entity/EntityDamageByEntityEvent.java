// Stand-in for Bukkit's org.bukkit.event.entity.EntityDamageByEntityEvent: one entity hits
// another.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageByEntityEvent extends Event {

	private final Entity atacante;
	private final Entity atingido;

	/**
	 * Holds no damage amount or cause, unlike Bukkit's.
	 */
	public EntityDamageByEntityEvent(Entity atacante, Entity atingido) {
		this.atacante = atacante;
		this.atingido = atingido;
	}

	public Entity getDamager() {
		return atacante;
	}

	public Entity getEntity() {
		return atingido;
	}
}
