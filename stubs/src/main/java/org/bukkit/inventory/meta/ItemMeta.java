// Stand-in for Bukkit's org.bukkit.inventory.meta.ItemMeta: an item's display name and lore.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ItemMeta implements Cloneable {

	private String nome;
	private List<String> lore;

	public String getDisplayName() {
		return nome;
	}

	public void setDisplayName(String nome) {
		this.nome = nome;
	}

	public List<String> getLore() {
		return lore;
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<String>(lore);
	}

	@Override
	public ItemMeta clone() {
		try {
			// A shallow copy: clones share one lore list, where Bukkit's clone copies the lore.
			return (ItemMeta) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public boolean equals(Object outro) {
		return outro != null && outro.getClass() == getClass() && Objects.equals(nome, ((ItemMeta) outro).nome)
				&& Objects.equals(lore, ((ItemMeta) outro).lore);
	}

	@Override
	public int hashCode() {
		return Objects.hash(nome, lore);
	}

	@Override
	public String toString() {
		return "\"" + nome + "\"" + (lore != null ? " " + lore : "");
	}
}
