/*
 * Builds one shared 27-slot draw inventory showing each player's head, named after that player.
 * Every call overwrites slots 12 and 14 of the same static inventory. The no-argument overload
 * returns that inventory as it was last filled.
 */
package me.metodos.caio;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class InvEmpate 
{
	
	private static Inventory guiEmpate = Bukkit.createInventory(null, 27, "§6Empate");
	
	
	public static Inventory getInvEmpate(Player player, Player target) 
	{
		ItemStack skullPlayer = new ItemStack(Material.SKULL_ITEM, 1, (short)SkullType.PLAYER.ordinal());
		ItemStack skullTarget = new ItemStack(Material.SKULL_ITEM, 1, (short)SkullType.PLAYER.ordinal());
		SkullMeta skullMeta = (SkullMeta) skullPlayer.getItemMeta();
		skullMeta.setDisplayName(player.getName());
		skullMeta.setOwner(player.getName());
		skullPlayer.setItemMeta(skullMeta);
		SkullMeta skullMeta2 = (SkullMeta) skullTarget.getItemMeta();
		skullMeta2.setDisplayName(target.getName());
		skullMeta2.setOwner(target.getName());
		skullTarget.setItemMeta(skullMeta2);
		// Slots 12 and 14 sit on either side of slot 13, the center of the middle row.
		guiEmpate.setItem(12, skullPlayer);
		guiEmpate.setItem(14, skullTarget);
		return guiEmpate;
	   
	}
	
	
	public static Inventory getInvEmpate() 
	{
	   return guiEmpate;
	}
}
