// Stand-in for Bukkit's org.bukkit.plugin.Plugin: a loaded plugin, which owns listeners and tasks.
package org.bukkit.plugin;

public interface Plugin {
}
