// Stand-in for the BossBarAPI plugin's org.inventivetalent.bossbar.BossBarAPI: keeps each player's
// boss bar text and prints it as it changes.
package org.inventivetalent.bossbar;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class BossBarAPI {

	private static final Map<Player, String> barras = new HashMap<Player, String>();

	public static void setMessage(Player player, String mensagem) {
		if (!mensagem.equals(barras.put(player, mensagem)))
			System.out.println("[" + player.getName() + "] barra: " + mensagem);
	}

	public static void removeBar(Player player) {
		if (barras.remove(player) != null)
			System.out.println("[" + player.getName() + "] barra removida");
	}

	/** The player's bar text, or null where the player has no bar. */
	public static String getMensagem(Player player) {
		return barras.get(player);
	}
}
