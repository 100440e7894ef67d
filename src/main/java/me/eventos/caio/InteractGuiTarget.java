/*
 * Mirrors InteractGuiPlayer for the InvTarget choice inventory, which is opened for the player who
 * was hit. It keeps that player's pick as a code in its own static map keyed by name: 1 for pedra,
 * 2 for papel, 3 for tesoura. Green wool picks a code at random, and red wool keeps whatever was
 * stored. JockeyPowEvent seeds the code to 0 when a round starts. getValorT and getPecasT read the
 * code, and removeValorT removes it.
 */
package me.eventos.caio;

import java.util.HashMap;
import java.util.Random;

import me.main.caio.Main;
import me.metodos.caio.InvTarget;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InteractGuiTarget implements Listener {
	/**
	 * This map is separate from InteractGuiPlayer's, so the same name can hold a code in both.
	 */
	private static HashMap<String, Integer> valorT = new HashMap<String, Integer>();

	@EventHandler
	public void onClick(InventoryClickEvent event) {
		Player target = (Player) event.getWhoClicked();

		// The check compares against the shared inventory returned by InvTarget.getGuiTarget.
		if (event.getInventory().equals(InvTarget.getGuiTarget())) {

			// An empty slot has no item, so this return keeps the isSimilar checks below from
			// running on null.
			if (event.getCurrentItem() == null)
				return;
		}
		if (event.getInventory().equals(InvTarget.getGuiTarget())) { 
			// The match ignores stack size and compares type and meta with the template items in
			// InvTarget.
			if (event.getCurrentItem().isSimilar(InvTarget.pedra)) {
				
				valorT.put(target.getName(), 1);

				target.playSound(target.getLocation(), Sound.CLICK, 1, 1);
				target.sendMessage(
						"§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgPedra").replaceAll("&", "§"));
				target.closeInventory();

			} else if (event.getCurrentItem().isSimilar(InvTarget.papel)) {

				valorT.put(target.getName(), 2);
				
				target.playSound(target.getLocation(), Sound.CLICK, 1, 1);
				target.sendMessage(
						"§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgPapel").replaceAll("&", "§"));
				target.closeInventory();

			} else if (event.getCurrentItem().isSimilar(InvTarget.tesoura)) {

				valorT.put(target.getName(), 3);

				target.playSound(target.getLocation(), Sound.CLICK, 1, 1);
				target.sendMessage(
						"§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgTesoura").replaceAll("&", "§"));
				target.closeInventory();

			} else if (event.getCurrentItem().isSimilar(InvTarget.woolVerde)) {

				// Closing the inventory and storing the code both happen inside randomT.
				randomT(target);

			} else if (event.getCurrentItem().isSimilar(InvTarget.woolVermelha)) {
				// Giving up stores no code, so the seeded value from round start stands.
				target.sendMessage("§cVoce desistiu da jogada. Espera o tempo acabar.");
				target.closeInventory();

			}
		}

	}

	public static Integer getValorT(String playerName) {
		return valorT.get(playerName);
	}
	public static void setValorT(String playerName, int valor) {
		valorT.put(playerName, valor);
	}
	public static void removeValorT(String playerName) {
		if(valorT.containsKey(playerName)) {
			valorT.remove(playerName);
		}
	}
	
	/**
	 * Returns the piece name for codes 1 to 3, and null for anything else such as the seeded 0.
	 */
	public static String getPecasT(Player target) {
		
		
		if(valorT.get(target.getName()) == 1) {
			return "Pedra";

		}else if (valorT.get(target.getName()) == 2) {
			return "Papel";
			
		}else if (valorT.get(target.getName()) == 3) {
			return "Tesoura";
			
		} else {
			return null;
		}
		
	}
	
	private void randomT(Player target) {
		
		Random aleatorio = new Random();
		// Adding 1 to nextInt(3), which gives 0 to 2, yields codes 1 to 3. For example, 0 becomes
		// pedra's code 1. Unlike a button pick, no sound plays here.
		int random = 1 + aleatorio.nextInt(3);
		
		switch (random) {
		
		case 1:
			setValorT(target.getName(), 1);
			
			target.sendMessage("§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgPedra").replaceAll("&", "§"));
			target.closeInventory();
			break;
			
		case 2:
			setValorT(target.getName(), 2);
			
			target.sendMessage("§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgPapel").replaceAll("&", "§"));
			target.closeInventory();
			
			break;
			
		case 3:
			setValorT(target.getName(), 3);
			
			target.sendMessage("§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgTesoura").replaceAll("&", "§"));
			target.closeInventory();
			
			break;
			
		}
		
	}

}
