// Stand-in for Bukkit's org.bukkit.inventory.InventoryHolder: whoever owns an inventory.
package org.bukkit.inventory;

public interface InventoryHolder {
}
