// Stand-in for Bukkit's org.bukkit.Material: only the materials that the plugin and its
// config.yml name, each with its 1.8 numeric id.
package org.bukkit;

public enum Material {

	AIR(0), STONE(1), WOOL(35), GOLD_BLOCK(41), STAINED_GLASS_PANE(160), PAPER(339), SHEARS(359), SKULL_ITEM(397);

	private final int id;

	private Material(int id) {
		this.id = id;
	}

	/** The material of that name, or null when there is none. */
	public static Material getMaterial(String nome) {
		for (Material material : values())
			if (material.name().equals(nome))
				return material;
		return null;
	}

	public static Material getMaterial(int id) {
		for (Material material : values())
			if (material.id == id)
				return material;
		return null;
	}
}
