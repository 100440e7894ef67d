// Stand-in for Bukkit's org.bukkit.ChatColor: each colour's text is § and its code.
package org.bukkit;

public enum ChatColor {

	DARK_PURPLE('5'), GOLD('6'), BOLD('l');

	private final char codigo;

	private ChatColor(char codigo) {
		this.codigo = codigo;
	}

	@Override
	public String toString() {
		return "§" + codigo;
	}
}
