// Stand-in for Bukkit's org.bukkit.inventory.Inventory: a titled inventory of items by slot; air
// leaves a slot empty.
package org.bukkit.inventory;

import org.bukkit.Material;

public class Inventory {

	private final ItemStack[] itens;
	private final String titulo;

	public Inventory(int tamanho, String titulo) {
		this.itens = new ItemStack[tamanho];
		this.titulo = titulo;
	}

	public void setItem(int slot, ItemStack item) {
		itens[slot] = item == null || item.getType() == Material.AIR ? null : item;
	}

	public ItemStack getItem(int slot) {
		return itens[slot];
	}

	public int getSize() {
		return itens.length;
	}

	public String getTitle() {
		return titulo;
	}
}
