package me.eventos.caio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import me.main.caio.Main;
import me.main.caio.TesteDoPlugin;
import me.metodos.caio.InvEmpate;
import me.metodos.caio.InvPlayer;
import me.metodos.caio.InvTarget;
import me.metodos.caio.InvWin;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.meta.SkullMeta;
import org.inventivetalent.bossbar.BossBarAPI;
import org.junit.jupiter.api.Test;

public class PartidaTest extends TesteDoPlugin
{
	// Slots of config.yml: Random, pedra, papel, tesoura, Exit.
	private static final int RANDOM = 0, PEDRA = 20, PAPEL = 22, TESOURA = 24, EXIT = 8;

	/**
	 * Built when JUnit makes the test instance, before habilitar loads the plugin, so every test
	 * starts with two players sneaking on gold blocks, the setup that lets a hit start a match.
	 */
	private Player caio = jogador(Material.GOLD_BLOCK, true);
	private Player ana = jogador(Material.GOLD_BLOCK, true);

	private boolean bater(Player quem, Player alvo)
	{
		// The plugin cancels the hit when it pairs the two into a match, so true means a match
		// began; a hit that starts nothing stays uncancelled.
		return disparar(new EntityDamageByEntityEvent(quem, alvo)).isCancelled();
	}

	private boolean clicar(Player quem, int slot)
	{
		return disparar(new InventoryClickEvent(quem, quem.getInventarioAberto(), slot)).isCancelled();
	}

	private void jogar(int slotCaio, int slotAna)
	{
		// Asserted so that a match that fails to start stops the test here rather than at a later
		// check.
		assertTrue(bater(caio, ana));
		clicar(caio, slotCaio);
		clicar(ana, slotAna);
		// 200 ticks let the match timer run out; the tests read the result messages and screens
		// only after this.
		server.getScheduler().passarTicks(200);
	}

	private static String msg(String chave)
	{
		// With a msg.yml value of "&aWon", for example, this gives "§6JockeyPow§8» §aWon", the
		// prefixed and coloured line the plugin sends.
		return "§6JockeyPow§8» " + Main.getInstance().msgFc.getString(chave).replace("&", "§");
	}

	private static String ultima(Player jogador)
	{
		List<String> mensagens = jogador.getMensagens();
		return mensagens.get(mensagens.size() - 1);
	}

	@Test
	public void batidaEntreAgachadosNoBlocoComecaAPartida()
	{
		assertTrue(bater(caio, ana));

		assertSame(InvPlayer.getGuiPlayer(), caio.getInventarioAberto());
		assertSame(InvTarget.getGuiTarget(), ana.getInventarioAberto());
		for (Inventory gui : new Inventory[] { caio.getInventarioAberto(), ana.getInventarioAberto() })
		{
			assertEquals("§5§lPedra, Papel ou Tesoura", gui.getTitle());
			assertEquals(Material.STONE, gui.getItem(PEDRA).getType());
			assertEquals(Material.PAPER, gui.getItem(PAPEL).getType());
			assertEquals(Material.SHEARS, gui.getItem(TESOURA).getType());
			assertEquals("§aRandom", gui.getItem(RANDOM).getItemMeta().getDisplayName());
			assertEquals("§cExit", gui.getItem(EXIT).getItemMeta().getDisplayName());
		}
		// Starting a match gives both players an entry in statistic.yml, even before any result.
		assertTrue(Main.getInstance().statisticFc.contains(caio.getName()));
		assertTrue(Main.getInstance().statisticFc.contains(ana.getName()));

		// 20 ticks in, the boss bar shows the configured text followed by the bold purple count "
		// 9".
		server.getScheduler().passarTicks(20);
		String barra = Main.getInstance().getConfig().getString("MsgBarApi").replace("&", "§") + "§5§l 9";
		assertEquals(barra, BossBarAPI.getMensagem(caio));
		assertEquals(barra, BossBarAPI.getMensagem(ana));
		// 220 ticks after the start, the bar has been taken away from both players.
		server.getScheduler().passarTicks(200);
		assertNull(BossBarAPI.getMensagem(caio));
		assertNull(BossBarAPI.getMensagem(ana));
	}

	/**
	 * Duas partidas ao mesmo tempo: cada fileira de vidros para sozinha, e a próxima partida enche a sua.
	 */
	@Test
	public void partidasAoMesmoTempo()
	{
		Player bia = jogador(Material.GOLD_BLOCK, true), duda = jogador(Material.GOLD_BLOCK, true);
		// The second match starts 5 ticks after the first, so both timers run at once.
		assertTrue(bater(caio, ana));
		server.getScheduler().passarTicks(5);
		assertTrue(bater(bia, duda));
		server.getScheduler().passarTicks(400);

		// The same two players can start again once the earlier matches are over.
		assertTrue(bater(caio, ana));
		server.getScheduler().passarTicks(60);
		// 60 ticks into the new match, slots 36 to 38 of both choice screens must each hold a
		// pane.
		for (Inventory gui : new Inventory[] { InvPlayer.getGuiPlayer(), InvTarget.getGuiTarget() })
			for (int slot = 36; slot <= 38; slot++)
				assertNotNull(gui.getItem(slot), "vidro do slot " + slot);
	}

	@Test
	public void batidasQueNaoComecamPartida()
	{
		Player emPe = jogador(Material.GOLD_BLOCK, false);
		Player naPedra = jogador(Material.STONE, true);
		// One valid player is not enough: caio qualifies but emPe stands up, and naPedra sneaks on
		// stone instead of gold.
		assertFalse(bater(caio, emPe));
		assertFalse(bater(naPedra, ana));
		for (Player jogador : new Player[] { caio, ana, emPe, naPedra })
			assertNull(jogador.getInventarioAberto());

		assertTrue(bater(caio, ana));
		Player bia = jogador(Material.GOLD_BLOCK, true);
		// Someone already in a match cannot start another: the hit stays uncancelled, caio is told
		// MsgJogando and bia gets no screen.
		assertFalse(bater(caio, bia));
		assertEquals(msg("MsgJogando"), ultima(caio));
		assertNull(bia.getInventarioAberto());
	}

	@Test
	public void escolherNaGui()
	{
		assertTrue(bater(caio, ana));

		// A pick cancels the click, tells the player the chosen piece and closes the screen.
		assertTrue(clicar(caio, PEDRA));
		assertEquals(msg("MsgPedra"), ultima(caio));
		assertNull(caio.getInventarioAberto());

		assertTrue(clicar(ana, RANDOM));
		// Random picks one of the three pieces, so only membership in the three messages can be
		// checked.
		assertTrue(Arrays.asList(msg("MsgPedra"), msg("MsgPapel"), msg("MsgTesoura")).contains(ultima(ana)));
		assertNull(ana.getInventarioAberto());
	}

	@Test
	public void vitoria() throws Exception
	{
		// Stone beats shears, so caio wins and ana loses.
		jogar(PEDRA, TESOURA);

		assertEquals(msg("MsgGanhou"), ultima(caio));
		assertEquals(msg("MsgPerdeu"), ultima(ana));
		assertSame(InvWin.getInvWin(), caio.getInventarioAberto());
		assertSame(InvWin.getInvWin(), ana.getInventarioAberto());
		// Slot 13 holds the winner's head; its lore shows the counts after this single win and the
		// winning piece.
		SkullMeta cabeca = (SkullMeta) InvWin.getInvWin().getItem(13).getItemMeta();
		assertEquals(caio.getName(), cabeca.getOwner());
		assertEquals(Arrays.asList("§aVitórias: §51", " ", "§cDerrotas: §50", " ", "§eEmpates: §50", " ", "§6Peça: §5Pedra", " "),
				cabeca.getLore());
		// The result screen cannot be taken from: the click is cancelled.
		assertTrue(clicar(ana, 13));

		YamlConfiguration estatisticas = new YamlConfiguration();
		// Read from disk, which shows the result was saved to the plugins folder and not only kept
		// in memory.
		estatisticas.load(new File(pastaPlugins, "JockeyPow/statistic.yml"));
		assertEquals(1, estatisticas.getInt(caio.getName() + ".Wins"));
		assertEquals(1, estatisticas.getInt(ana.getName() + ".Defeats"));
	}

	@Test
	public void empate()
	{
		jogar(PAPEL, PAPEL);

		assertEquals(msg("MsgEmpate"), ultima(caio));
		assertEquals(msg("MsgEmpate"), ultima(ana));
		Inventory tela = InvEmpate.getInvEmpate();
		assertSame(tela, caio.getInventarioAberto());
		assertSame(tela, ana.getInventarioAberto());
		// The two heads sit at slots 12 and 14 in either order, so the owners are compared as
		// sets.
		assertEquals(new HashSet<String>(Arrays.asList(caio.getName(), ana.getName())), new HashSet<String>(Arrays.asList(
				((SkullMeta) tela.getItem(12).getItemMeta()).getOwner(), ((SkullMeta) tela.getItem(14).getItemMeta()).getOwner())));
		assertTrue(clicar(caio, 12));
		assertEquals(1, Main.getInstance().statisticFc.getInt(caio.getName() + ".Draws"));
		assertEquals(1, Main.getInstance().statisticFc.getInt(ana.getName() + ".Draws"));
	}

	@Test
	public void desistencias()
	{
		// Choosing Exit gives caio an immediate notice, and after the timer MsgVoceDesistiu; ana
		// gets MsgDesistiu with %playerName% set to caio's name.
		jogar(EXIT, PEDRA);
		assertTrue(caio.getMensagens().contains("§cVoce desistiu da jogada. Espera o tempo acabar."));
		assertEquals(msg("MsgVoceDesistiu"), ultima(caio));
		assertEquals(msg("MsgDesistiu").replace("%playerName%", caio.getName()), ultima(ana));

		// Fresh players for a match where nobody clicks anything; when the timer ends both get
		// MsgDesistiram.
		caio = jogador(Material.GOLD_BLOCK, true);
		ana = jogador(Material.GOLD_BLOCK, true);
		assertTrue(bater(caio, ana));
		server.getScheduler().passarTicks(200);
		assertEquals(msg("MsgDesistiram"), ultima(caio));
		assertEquals(msg("MsgDesistiram"), ultima(ana));
	}

	/**
	 * Pedra ganha da tesoura, tesoura ganha do papel, papel ganha da pedra; iguais empatam.
	 */
	@Test
	public void regrasDasNoveJogadas()
	{
		int[] slots = { PEDRA, PAPEL, TESOURA };
		// Each entry names a pair that caio wins as "caio's slot x ana's slot"; for example
		// "22x20" is paper against stone.
		List<String> caioGanha = Arrays.asList(PEDRA + "x" + TESOURA, TESOURA + "x" + PAPEL, PAPEL + "x" + PEDRA);
		for (int slotCaio : slots)
			for (int slotAna : slots)
			{
				// New players each round, so no earlier match of the nine gets in the way.
				caio = jogador(Material.GOLD_BLOCK, true);
				ana = jogador(Material.GOLD_BLOCK, true);
				jogar(slotCaio, slotAna);
				String jogada = slotCaio + "x" + slotAna;
				boolean empate = slotCaio == slotAna, caioVence = caioGanha.contains(jogada);
				// Equal slots expect MsgEmpate; a pair in caioGanha expects MsgGanhou for caio and
				// MsgPerdeu for ana, any other pair the reverse. The pair is the failure message.
				assertEquals(msg(empate ? "MsgEmpate" : caioVence ? "MsgGanhou" : "MsgPerdeu"), ultima(caio), jogada);
				assertEquals(msg(empate ? "MsgEmpate" : caioVence ? "MsgPerdeu" : "MsgGanhou"), ultima(ana), jogada);
			}
	}
}
