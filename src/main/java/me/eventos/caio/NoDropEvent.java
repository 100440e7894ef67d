/*
 * Cancels every click in the player choice, target choice, InvWin and InvEmpate inventories, so
 * their items cannot be taken or moved. The other click listeners still run and read the clicked
 * item.
 */
package me.eventos.caio;

import me.metodos.caio.InvEmpate;
import me.metodos.caio.InvPlayer;
import me.metodos.caio.InvTarget;
import me.metodos.caio.InvWin;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class NoDropEvent implements Listener {

	@EventHandler
	public void noDrop(InventoryClickEvent event) {

		if (event.getInventory().equals(InvPlayer.getGuiPlayer())
				|| event.getInventory().equals(InvTarget.getGuiTarget())
				|| event.getInventory().equals(InvWin.getInvWin())
				|| event.getInventory().equals(InvEmpate.getInvEmpate())) {
			event.setCancelled(true);
		}
	}

}
