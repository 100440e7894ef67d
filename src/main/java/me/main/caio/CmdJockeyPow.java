package me.main.caio;

import me.metodos.caio.Estatistica;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /jockeypow: shows the player who runs it their own Wins, Defeats and Draws.
 */
public class CmdJockeyPow implements CommandExecutor
{
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (!(sender instanceof Player))
		{
			sender.sendMessage(Ultils.PREFIX + " §cEste comando é só para jogadores.");
			return true;
		}
		
		Estatistica.verEstatistica((Player) sender);
		return true;
	}
}
