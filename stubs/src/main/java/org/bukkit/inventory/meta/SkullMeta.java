// Stand-in for Bukkit's org.bukkit.inventory.meta.SkullMeta: a head's meta, with its owner.
package org.bukkit.inventory.meta;

import java.util.Objects;

public class SkullMeta extends ItemMeta {

	private String dono;

	public String getOwner() {
		return dono;
	}

	/**
	 * Returns nothing, where Bukkit's setOwner returns a boolean.
	 */
	public void setOwner(String dono) {
		this.dono = dono;
	}

	@Override
	public boolean equals(Object outro) {
		return super.equals(outro) && Objects.equals(dono, ((SkullMeta) outro).dono);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), dono);
	}

	@Override
	public String toString() {
		return super.toString() + " de " + dono;
	}
}
