/*
 * Keeps per-player win, defeat and draw counters in Main's statisticFc, keyed by player name, and
 * shows them in chat. checar creates zeroed entries for both players of a match. The three update
 * methods each read one counter, add one and write the file at once. verEstatistica reads the same
 * keys, with labels taken from msgFc.
 */
package me.metodos.caio;

import me.main.caio.Main;
import me.main.caio.Ultils;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Estatistica 
{
	
	public static void checar(Player player, Player target)
	{
		// Only missing names get a section, so existing counters are never reset, and the file is
		// saved once per new entry.
		if (!Main.getInstance().statisticFc.contains(player.getName()))
		{
			Main.getInstance().statisticFc.createSection(player.getName());
			Main.getInstance().statisticFc.set(player.getName() + ".Wins", 0);
			Main.getInstance().statisticFc.set(player.getName() + ".Defeats", 0);
			Main.getInstance().statisticFc.set(player.getName() + ".Draws", 0);
			Main.getInstance().saveStatistic();
		}
		  
		if (!Main.getInstance().statisticFc.contains(target.getName()))
		{
		  	Main.getInstance().statisticFc.createSection(target.getName());
			Main.getInstance().statisticFc.set(target.getName() + ".Wins", 0);
			Main.getInstance().statisticFc.set(target.getName() + ".Defeats", 0);
			Main.getInstance().statisticFc.set(target.getName() + ".Draws", 0);
			Main.getInstance().saveStatistic();
		}
	}
	  

    public static void ganhar(Player player) 
    {
    	// getInt yields 0 for a missing key, so a player who never went through checar starts at 1
    	// here. For example, a stored 4 becomes 5 and is saved.
    	int wins = Main.getInstance().statisticFc.getInt(player.getName() + ".Wins");
    	Main.getInstance().statisticFc.set(player.getName() + ".Wins", ++wins);
    	Main.getInstance().saveStatistic();
    }
    
    
    public static void perder(Player player) 
    {
    	int defeats = Main.getInstance().statisticFc.getInt(player.getName() + ".Defeats");
        Main.getInstance().statisticFc.set(player.getName() + ".Defeats", ++defeats);
        Main.getInstance().saveStatistic();
    }
    
    
    public static void empatar(Player player) 
    {
    	int draws = Main.getInstance().statisticFc.getInt(player.getName() + ".Draws");
        Main.getInstance().statisticFc.set(player.getName() + ".Draws", ++draws);
        Main.getInstance().saveStatistic();
    }
    

    public static void verEstatistica(Player player)
    {
    	int wins = Main.getInstance().statisticFc.getInt(player.getName() + ".Wins");
    	int defeats = Main.getInstance().statisticFc.getInt(player.getName() + ".Defeats");
    	int draws = Main.getInstance().statisticFc.getInt(player.getName() + ".Draws");
    	player.sendMessage("§a=====================================================");
		// Each label comes from msgFc with '&' turned into the '§' color marker, followed by the
		// count in dark purple.
		player.sendMessage(Ultils.PREFIX + " " + Main.getInstance().msgFc.getString("MsgWin").replace("&", "§") + " " + ChatColor.DARK_PURPLE + wins);
		player.sendMessage(Ultils.PREFIX + " " + Main.getInstance().msgFc.getString("MsgDefeats").replace("&", "§") + " " + ChatColor.DARK_PURPLE + defeats);
		player.sendMessage(Ultils.PREFIX + " " + Main.getInstance().msgFc.getString("MsgDraws").replace("&", "§") + " " + ChatColor.DARK_PURPLE + draws);
		player.sendMessage("§a=====================================================");
    }
}
