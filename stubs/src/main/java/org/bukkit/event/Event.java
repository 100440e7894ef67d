// Stand-in for Bukkit's org.bukkit.event.Event: something that happened, which listeners may
// cancel.
package org.bukkit.event;

public abstract class Event {

	private boolean cancelado;

	public boolean isCancelled() {
		return cancelado;
	}

	public void setCancelled(boolean cancelado) {
		this.cancelado = cancelado;
	}
}
