// Stand-in for Bukkit's org.bukkit.SkullType: the ordinal is a skull item's damage value.
package org.bukkit;

public enum SkullType {
	SKELETON, WITHER, ZOMBIE, PLAYER
}
