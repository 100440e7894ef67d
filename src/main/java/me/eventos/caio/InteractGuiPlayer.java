/*
 * Records each player's pick from the InvPlayer choice inventory as a whole-number code in a
 * static map keyed by player name. The code is 1 for the pedra item, 2 for papel and 3 for
 * tesoura. Green wool draws one of these at random, and red wool leaves the stored code untouched.
 * JockeyPowEvent seeds the code to 0 before it opens this inventory. getValorP and getPecasP
 * expose the code, and removeValorP drops it.
 */
package me.eventos.caio;

import java.util.HashMap;
import java.util.Random;

import me.main.caio.Main;
import me.metodos.caio.InvPlayer;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InteractGuiPlayer implements Listener {

	/**
	 * The map is static, so every listener instance and the static accessors share the same codes.
	 */
	private static HashMap<String, Integer> valorP = new HashMap<String, Integer>(); 

	@EventHandler
	public void onClick(InventoryClickEvent event) {
		Player player = (Player) event.getWhoClicked();
		// Only clicks in the shared InvPlayer inventory are handled here.
		if (event.getInventory().equals(InvPlayer.getGuiPlayer())) {

			// Clicking an empty slot yields no item, and returning here avoids calling isSimilar
			// on null below.
			if (event.getCurrentItem() == null)
				return;
		}
		if (event.getInventory().equals(InvPlayer.getGuiPlayer())) {
			// isSimilar compares type and meta but ignores stack size, so clicked items match
			// InvPlayer's template items.
			if (event.getCurrentItem().isSimilar(InvPlayer.pedra)) {

				valorP.put(player.getName(), 1);
				
				player.playSound(player.getLocation(), Sound.CLICK, 1, 1);
				player.sendMessage(
						"§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgPedra").replaceAll("&", "§"));

				player.closeInventory();

			} else if (event.getCurrentItem().isSimilar(InvPlayer.papel)) {

				valorP.put(player.getName(), 2);

				player.playSound(player.getLocation(), Sound.CLICK, 1, 1);
				player.sendMessage(
						"§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgPapel").replaceAll("&", "§"));

				player.closeInventory();

			} else if (event.getCurrentItem().isSimilar(InvPlayer.tesoura)) {

				valorP.put(player.getName(), 3);

				player.playSound(player.getLocation(), Sound.CLICK, 1, 1);
				player.sendMessage(
						"§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgTesoura").replaceAll("&", "§"));

				player.closeInventory();

			} else if (event.getCurrentItem().isSimilar(InvPlayer.woolVerde)) {

				// randomP stores the code and closes the inventory itself.
				randomP(player);

			} else if (event.getCurrentItem().isSimilar(InvPlayer.woolVermelha)) {
				// Nothing is stored, so the 0 seeded at round start remains.
				player.sendMessage("§cVoce desistiu da jogada. Espera o tempo acabar.");
				player.closeInventory();

			}
		}

			}	
	
	public static Integer getValorP(String playerName) {
		return valorP.get(playerName);
	}
	public static void setValorP(String playerName, int valor) {
		valorP.put(playerName, valor);
	}
	public static void removeValorP(String playerName) {
		if(valorP.containsKey(playerName)) {
			valorP.remove(playerName);
		}
	}
	
	/**
	 * Maps code 1, 2 or 3 to its piece name. Any other stored value, including the seeded 0, gives
	 * null.
	 */
	public static String getPecasP(Player player) {
		
		
		if(valorP.get(player.getName()) == 1) {
			return "Pedra";

		}else if (valorP.get(player.getName()) == 2) {
			return "Papel";
			
		}else if (valorP.get(player.getName()) == 3) {
			return "Tesoura";
			
		} else {
			return null;
		}
		
	}
	
	private void randomP(Player player) {
		
		Random aleatorio = new Random();
		// nextInt(3) returns 0 to 2, so adding 1 gives the same 1 to 3 range as the buttons. For
		// example, a draw of 2 becomes code 3. No click sound is played on this path.
		int random = 1 + aleatorio.nextInt(3);
		
		switch (random) {
		
		case 1:
			setValorP(player.getName(), 1);
			
			player.sendMessage("§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgPedra").replaceAll("&", "§"));
			player.closeInventory();
			break;
			
		case 2:
			setValorP(player.getName(), 2);
			
			player.sendMessage("§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgPapel").replaceAll("&", "§"));
			player.closeInventory();
			
			break;
			
		case 3:
			setValorP(player.getName(), 3);
			
			player.sendMessage("§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgTesoura").replaceAll("&", "§"));
			player.closeInventory();
			
			break;
			
		}
	}
}
