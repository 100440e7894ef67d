// Stand-in for Bukkit's org.bukkit.entity.Player: a player who sneaks or not, sees messages and
// has at most one inventory open. What the player would see is printed with the player's name.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends Entity implements CommandSender {

	private final String nome;
	private final List<String> mensagens = new ArrayList<String>();
	private boolean agachado;
	private Inventory aberto;

	public Player(String nome, Location local) {
		super(local);
		this.nome = nome;
	}

	public String getName() {
		return nome;
	}

	public boolean isSneaking() {
		return agachado;
	}

	public void setSneaking(boolean agachado) {
		this.agachado = agachado;
	}

	public void sendMessage(String mensagem) {
		mensagens.add(mensagem);
		System.out.println("[" + nome + "] " + mensagem);
	}

	public List<String> getMensagens() {
		return mensagens;
	}

	/** Sounds are not heard here. */
	public void playSound(Location local, Sound som, float volume, float tom) {
	}

	public void openInventory(Inventory inventario) {
		aberto = inventario;
		System.out.println("[" + nome + "] abre \"" + inventario.getTitle() + "\"");
		for (int slot = 0; slot < inventario.getSize(); slot++)
			if (inventario.getItem(slot) != null)
				System.out.println("    " + slot + ": " + inventario.getItem(slot));
	}

	public void closeInventory() {
		if (aberto != null)
			System.out.println("[" + nome + "] fecha \"" + aberto.getTitle() + "\"");
		aberto = null;
	}

	public Inventory getInventarioAberto() {
		return aberto;
	}
}
