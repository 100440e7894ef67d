// Stand-in for the Minecraft server: loads each plugin jar of a plugins folder, then takes one
// action a line from standard input, for the players or the console, until "stop" or the end of
// input. What the players and the console would see is printed.
package servidor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;

/**
 * Reads one action per line from standard input, such as "join name", "wait N", "/command" for the
 * console, or "name action" for a joined player, and turns it into plugin commands or events. Time
 * moves only when a "wait" line passes ticks to the scheduler, unlike a real server, whose ticks
 * run on their own. A command goes to the first loaded plugin that declares its name. A
 * RuntimeException from a line is printed and reading goes on.
 */
public class Servidor {

	private final Server server = new Server();
	private final World mundo = new World();
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final Map<String, Player> jogadores = new HashMap<String, Player>();

	/** args[0]: the plugins folder, "plugins" where none is given. */
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Servidor servidor = new Servidor();
		Bukkit.setServer(servidor.server);
		File pasta = new File(args.length > 0 ? args[0] : "plugins");
		File[] jars = pasta.listFiles((dir, nome) -> nome.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars)
			servidor.plugins.add(JavaPluginLoader.carregar(jar, pasta));

		BufferedReader entrada = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String linha; (linha = entrada.readLine()) != null && !linha.trim().equals("stop");) {
			if (System.console() == null)
				System.out.println("> " + linha);
			try {
				servidor.executar(linha.trim().split("\\s+"));
			} catch (RuntimeException e) {
				System.out.println("Erro: " + e);
			}
		}
		for (JavaPlugin plugin : servidor.plugins)
			plugin.onDisable();
	}

	private void executar(String[] partes) {
		if (partes[0].isEmpty())
			return;
		if (partes[0].startsWith("/")) {
			comando(server.getConsoleSender(), partes);
		} else if (partes[0].equals("join") && partes.length == 2) {
			Player jogador = new Player(partes[1], new Location(mundo, jogadores.size() * 3, 65, 0));
			jogadores.put(partes[1], jogador);
			System.out.println(partes[1] + " entrou no servidor");
		} else if (partes[0].equals("wait") && partes.length == 2) {
			server.getScheduler().passarTicks(Long.parseLong(partes[1]));
		} else if (partes.length < 2) {
			System.out.println("Linha desconhecida: " + String.join(" ", partes));
		} else if (!jogadores.containsKey(partes[0])) {
			System.out.println("Jogador desconhecido: " + partes[0]);
		} else {
			acaoDoJogador(jogadores.get(partes[0]), partes);
		}
	}

	private void acaoDoJogador(Player jogador, String[] partes) {
		String acao = partes[1];
		if (acao.startsWith("/")) {
			comando(jogador, Arrays.copyOfRange(partes, 1, partes.length));
		} else if (acao.equals("sneak") || acao.equals("unsneak")) {
			jogador.setSneaking(acao.equals("sneak"));
		} else if (acao.equals("on") && partes.length == 3) {
			Material material = Material.getMaterial(partes[2].toUpperCase());
			if (material == null) {
				System.out.println("Material desconhecido: " + partes[2]);
				return;
			}
			Location pes = jogador.getLocation();
			mundo.getBlockAt(new Location(mundo, pes.getBlockX(), pes.getBlockY() - 1, pes.getBlockZ())).setType(material);
		} else if (acao.equals("hit") && partes.length == 3) {
			if (!jogadores.containsKey(partes[2])) {
				System.out.println("Jogador desconhecido: " + partes[2]);
				return;
			}
			disparar(new EntityDamageByEntityEvent(jogador, jogadores.get(partes[2])), "batida");
		} else if (acao.equals("click") && partes.length == 3) {
			if (jogador.getInventarioAberto() == null) {
				System.out.println(jogador.getName() + " não tem inventário aberto");
				return;
			}
			disparar(new InventoryClickEvent(jogador, jogador.getInventarioAberto(), Integer.parseInt(partes[2])), "clique");
		} else {
			System.out.println("Linha desconhecida: " + String.join(" ", partes));
		}
	}

	private void disparar(Event evento, String nome) {
		server.getPluginManager().callEvent(evento);
		System.out.println(nome + (evento.isCancelled() ? " cancelado" : " não cancelado"));
	}

	/** partes[0] is "/name", the rest its arguments. */
	private void comando(CommandSender sender, String[] partes) {
		String nome = partes[0].substring(1);
		for (JavaPlugin plugin : plugins)
			if (plugin.getCommand(nome) != null) {
				plugin.getCommand(nome).execute(sender, nome, Arrays.copyOfRange(partes, 1, partes.length));
				return;
			}
		System.out.println("Comando desconhecido: " + nome);
	}
}
