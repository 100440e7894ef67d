/*
 * Shows the winner in a shared 27-slot inventory and launches a firework at them. invGanhador
 * reads the winner's current counters from statisticFc and builds a named head whose lore lists
 * wins, defeats, draws and the given piece. It puts the head in slot 13 and spawns the effect.
 * getInvWin returns the same inventory.
 */
package me.metodos.caio;

import java.util.ArrayList;

import me.main.caio.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class InvWin 
{
	
	/**
	 * The title is read from config.yml at class load, so Main must be enabled first.
	 */
	private static Inventory guiWin = Bukkit.createInventory(null, 27, Main.getInstance().getConfig().getString("GuiTitleWin").replace("&", "§"));
	
	
	public static Inventory invGanhador(Player player, String peca) 
	{
		ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short)SkullType.PLAYER.ordinal());
		ArrayList<String> lore = new ArrayList<String>();
		// Counters are read when this runs, so the lore includes the current win only if that win
		// was recorded before this call.
		int wins = Main.getInstance().statisticFc.getInt(player.getName() + ".Wins");
		int defeats = Main.getInstance().statisticFc.getInt(player.getName() + ".Defeats");
		int draws = Main.getInstance().statisticFc.getInt(player.getName() + ".Draws");
		
		
		lore.add(Main.getInstance().msgFc.getString("MsgWin").replace("&", "§") + " " + ChatColor.DARK_PURPLE + wins);
		lore.add(" ");
		lore.add(Main.getInstance().msgFc.getString("MsgDefeats").replace("&", "§") + " " + ChatColor.DARK_PURPLE + defeats);
		lore.add(" ");
		lore.add(Main.getInstance().msgFc.getString("MsgDraws").replace("&", "§") + " " + ChatColor.DARK_PURPLE + draws);
		lore.add(" ");
		// Besides the color codes, any text "Peca" in the message becomes "Peça".
		lore.add(Main.getInstance().msgFc.getString("Peca").replace("&", "§").replace("Peca", "Peça") + " " + ChatColor.DARK_PURPLE + peca);
		lore.add(" ");
		SkullMeta skullMeta = (SkullMeta) skull.getItemMeta();
		skullMeta.setDisplayName(ChatColor.GOLD + player.getName());
		skullMeta.setLore(lore);
		skullMeta.setOwner(player.getName());
		skull.setItemMeta(skullMeta);
		guiWin.setItem(13, skull);
		effectWin(player);
		return guiWin;
	}
	
	
	public static Inventory getInvWin() 
	{
		return guiWin;
	}
	
	
	private static void effectWin(Player player)
	{
		// The firework entity spawns at the player's location and carries one blue star effect.
		Firework fire = (Firework) player.getWorld().spawnEntity(player.getLocation(),
		       EntityType.FIREWORK);
		FireworkMeta fireMeta = fire.getFireworkMeta();
		fireMeta.addEffect(FireworkEffect.builder().with(FireworkEffect.Type.STAR).withColor(Color.BLUE).build());
		fire.setFireworkMeta(fireMeta);
	}
}
