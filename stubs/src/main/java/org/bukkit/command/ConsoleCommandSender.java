// Stand-in for Bukkit's org.bukkit.command.ConsoleCommandSender: the server's console prints each
// message and keeps it.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class ConsoleCommandSender implements CommandSender {

	private final List<String> mensagens = new ArrayList<String>();

	public void sendMessage(String mensagem) {
		mensagens.add(mensagem);
		System.out.println("[Console] " + mensagem);
	}

	public List<String> getMensagens() {
		return mensagens;
	}
}
