// Stand-in for Bukkit's org.bukkit.entity.Entity: something at a place in a world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {

	private final Location local;

	public Entity(Location local) {
		this.local = local;
	}

	public Location getLocation() {
		return local;
	}

	public World getWorld() {
		return local.getWorld();
	}
}
