// Stand-in for Bukkit's org.bukkit.inventory.meta.FireworkMeta: a firework's effects.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.FireworkEffect;

public class FireworkMeta extends ItemMeta {

	/**
	 * Clones share this list, unlike Bukkit's.
	 */
	private final List<FireworkEffect> efeitos = new ArrayList<FireworkEffect>();

	public void addEffect(FireworkEffect efeito) {
		efeitos.add(efeito);
	}
}
