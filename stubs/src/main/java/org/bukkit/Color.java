// Stand-in for Bukkit's org.bukkit.Color: an RGB colour.
package org.bukkit;

public final class Color {

	public static final Color BLUE = new Color(0x0000FF);

	private final int rgb;

	private Color(int rgb) {
		this.rgb = rgb;
	}
}
