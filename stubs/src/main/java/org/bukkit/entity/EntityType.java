// Stand-in for Bukkit's org.bukkit.entity.EntityType: the entities that the plugin spawns.
package org.bukkit.entity;

public enum EntityType {
	FIREWORK
}
