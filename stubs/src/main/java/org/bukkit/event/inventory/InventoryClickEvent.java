// Stand-in for Bukkit's org.bukkit.event.inventory.InventoryClickEvent: a player clicks a slot of
// an open inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

	private final Player quem;
	private final Inventory inventario;
	private final ItemStack atual;

	public InventoryClickEvent(Player quem, Inventory inventario, int slot) {
		this.quem = quem;
		this.inventario = inventario;
		this.atual = inventario.getItem(slot);
	}

	public Player getWhoClicked() {
		return quem;
	}

	public Inventory getInventory() {
		return inventario;
	}

	/** The item in the clicked slot, or null where it is empty. */
	public ItemStack getCurrentItem() {
		return atual;
	}
}
