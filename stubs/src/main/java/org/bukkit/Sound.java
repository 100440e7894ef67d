// Stand-in for Bukkit's org.bukkit.Sound: the 1.8 sounds that the plugin plays.
package org.bukkit;

public enum Sound {
	CLICK, LEVEL_UP, FIREWORK_BLAST
}
