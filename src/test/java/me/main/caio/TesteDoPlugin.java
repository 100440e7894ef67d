package me.main.caio;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Enables the plugin from target/classes on a new stand-in server, in a fresh plugins folder, as
 * the stand-in server does with the jar.
 */
public abstract class TesteDoPlugin
{
	private static int jogadores;

	@TempDir
	protected File pastaPlugins;
	protected Server server;
	protected JavaPlugin plugin;
	protected World mundo = new World();

	@BeforeEach
	public void habilitar() throws Exception
	{
		server = new Server();
		Bukkit.setServer(server);
		antesDeHabilitar();
		plugin = JavaPluginLoader.carregar(new File("target/classes"), pastaPlugins);
	}

	protected void antesDeHabilitar() throws Exception
	{
	}

	/**
	 * A player of a name never used before (matches are kept by name), on a block of that type.
	 */
	protected Player jogador(Material bloco, boolean agachado)
	{
		Player jogador = new Player("Jogador" + (++jogadores), new Location(mundo, jogadores * 3, 65, 0));
		mundo.getBlockAt(new Location(mundo, jogadores * 3, 64, 0)).setType(bloco);
		jogador.setSneaking(agachado);
		return jogador;
	}

	protected <T extends Event> T disparar(T evento)
	{
		server.getPluginManager().callEvent(evento);
		return evento;
	}
}
