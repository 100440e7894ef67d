/*
 * Checks that enabling the plugin writes its three files, announces itself on the console and
 * registers its listeners, and that /jockeypow prints stored statistics. antesDeHabilitar seeds
 * statistic.yml before the plugin loads, so the command finds numbers for Caio.
 */
package me.main.caio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import me.metodos.caio.InvWin;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.jupiter.api.Test;

public class MainTest extends TesteDoPlugin
{
	@Override
	protected void antesDeHabilitar() throws Exception
	{
		File estatisticas = new File(pastaPlugins, "JockeyPow/statistic.yml");
		estatisticas.getParentFile().mkdirs();
		// Written before loading, so the plugin reads Caio with 3 wins, 2 defeats and 1 draw.
		Files.write(estatisticas.toPath(), "Caio:\n  Wins: 3\n  Defeats: 2\n  Draws: 1\n".getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void habilitarEscreveOsArquivosERegistraOsListeners()
	{
		for (String arquivo : new String[] { "config.yml", "msg.yml", "statistic.yml" })
			assertTrue(new File(pastaPlugins, "JockeyPow/" + arquivo).isFile(), arquivo);
		assertEquals(Arrays.asList("§6JockeyPow§8» §aPlugin Enabled"), server.getConsoleSender().getMensagens());

		Player jogador = jogador(Material.AIR, false);
		// A cancelled click on the win screen, from a player in no match, shows the inventory
		// listener was registered.
		assertTrue(disparar(new InventoryClickEvent(jogador, InvWin.getInvWin(), 13)).isCancelled());
	}

	@Test
	public void jockeypowMostraAsEstatisticasDoJogador()
	{
		Player caio = new Player("Caio", null);
		plugin.getCommand("jockeypow").execute(caio, "jockeypow", new String[0]);
		assertEquals(Arrays.asList("§a=====================================================",
				"§6JockeyPow§8» §aVitórias: §53",
				"§6JockeyPow§8» §cDerrotas: §52",
				"§6JockeyPow§8» §eEmpates: §51",
				"§a====================================================="), caio.getMensagens());

		plugin.getCommand("jockeypow").execute(server.getConsoleSender(), "jockeypow", new String[0]);
		// Index 1, as the console's first message is the enable notice checked above.
		assertEquals("§6JockeyPow§8» §cEste comando é só para jogadores.", server.getConsoleSender().getMensagens().get(1));
	}
}
