// Stand-in for Bukkit's org.bukkit.World: the type of each block set in it (air elsewhere), and
// the fireworks spawned in it.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;

public class World {

	private final Map<String, Material> blocos = new HashMap<String, Material>();

	public Block getBlockAt(Location local) {
		final String chave = local.getBlockX() + "," + local.getBlockY() + "," + local.getBlockZ();
		return new Block() {
			public Material getType() {
				Material tipo = blocos.get(chave);
				return tipo == null ? Material.AIR : tipo;
			}

			public void setType(Material tipo) {
				blocos.put(chave, tipo);
			}
		};
	}

	/** Only fireworks are spawned here, whatever the type. */
	public Entity spawnEntity(Location local, EntityType tipo) {
		System.out.println("Fogos de artifício em " + local.getBlockX() + " " + local.getBlockY() + " " + local.getBlockZ());
		return new Firework(local);
	}
}
