// Stand-in for Bukkit's org.bukkit.Bukkit: the static door to the one running server.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

	private static Server server;

	public static Server getServer() {
		return server;
	}

	/** Unlike the real one, a later server may replace the first, so each test has its own. */
	public static void setServer(Server novo) {
		server = novo;
	}

	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}

	public static Inventory createInventory(InventoryHolder dono, int tamanho, String titulo) {
		return new Inventory(tamanho, titulo);
	}
}
