// Stand-in for Bukkit's org.bukkit.inventory.ItemStack: a stack of one material, its damage value
// and its meta (name, lore, a skull's owner).
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {

	private final Material tipo;
	private final int quantidade;
	private final short dano;
	private ItemMeta meta;

	public ItemStack(int id) {
		this(Material.getMaterial(id));
	}

	public ItemStack(Material tipo) {
		this(tipo, 1, (short) 0);
	}

	public ItemStack(Material tipo, int quantidade, short dano) {
		this.tipo = tipo;
		this.quantidade = quantidade;
		this.dano = dano;
	}

	public Material getType() {
		return tipo;
	}

	/** A copy: changes reach the item through setItemMeta. */
	public ItemMeta getItemMeta() {
		if (meta != null)
			return meta.clone();
		return tipo == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
	}

	/** The same type, damage and meta; the amount may differ. */
	public boolean isSimilar(ItemStack outro) {
		return outro != null && tipo == outro.tipo && dano == outro.dano && Objects.equals(meta, outro.meta);
	}

	@Override
	public String toString() {
		return quantidade + " " + tipo + (dano != 0 ? ":" + dano : "") + (meta != null ? " " + meta : "");
	}
}
