/*
 * Starts a round when one player hits another while both are sneaking and both stand on the block
 * type named by the MaterialType config key. A start cancels the damage and calls
 * Estatistica.checar. It then seeds both choice codes to 0, opens InvPlayer for the attacker and
 * InvTarget for the one hit, and marks both PLAYING in a static name-to-Status map. Finally it
 * starts the inventory animations and a boss-bar countdown for each player, and calls
 * Resultados.mostrarResultado. A hit by or on a player already in the map sends a refusal message
 * instead.
 */
package me.eventos.caio;

import java.util.HashMap;

import me.main.caio.Main;
import me.main.caio.Status;
import me.metodos.caio.Estatistica;
import me.metodos.caio.InvPlayer;
import me.metodos.caio.InvTarget;
import me.metodos.caio.Resultados;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.inventivetalent.bossbar.BossBarAPI;

public class JockeyPowEvent implements Listener {

	private final FileConfiguration fc = Main.getInstance().getConfig();

	/**
	 * Any entry, whatever its Status, blocks new rounds for that name, because onHit only tests
	 * for null.
	 */
	private static HashMap<String, Status> status = new HashMap<String, Status>();

	/**
	 * These hold the block type under each fighter, and checarLocP/checarLocT overwrite them on
	 * every player-on-player hit.
	 */
	private Material materialP = Material.getMaterial(Main.getInstance().getConfig().getString("MaterialType"));
	private Material materialT = Material.getMaterial(Main.getInstance().getConfig().getString("MaterialType"));

	
	@EventHandler
	public void onHit(EntityDamageByEntityEvent event) {

		Entity entidadeP = event.getDamager();
		Entity entidadeT = event.getEntity();

		if (entidadeP instanceof Player && entidadeT instanceof Player) {

			Player player = (Player) entidadeP;
			Player target = (Player) entidadeT;

			if (player instanceof Player && target instanceof Player) {

				Status statusPlayer = status.get(player.getName());
				Status statusTarget = status.get(target.getName());

				// The lookups run before the checks, so the compared fields belong to this hit's
				// two players.
				checarLocP(player);
				checarLocT(target);

				if (statusPlayer == null) {

					if (statusTarget == null) {

						if (player.isSneaking() && target.isSneaking()) {
							// Material.getMaterial returns null for an unknown name, so an
							// unrecognised MaterialType never equals a block's type.
							if (materialP == Material.getMaterial(fc.getString("MaterialType"))
									&& materialT == Material.getMaterial(fc.getString("MaterialType"))) {
								// Cancelling means the hit that starts a round deals no damage.
								event.setCancelled(true);

								Estatistica.checar(player, target);

								// The codes are seeded before the inventories open, so each player
								// has an entry even if they never click.
								InteractGuiPlayer.setValorP(player.getName(), 0);
								InteractGuiTarget.setValorT(target.getName(), 0);

								player.openInventory(InvPlayer.getGuiPlayer());
								target.openInventory(InvTarget.getGuiTarget());
								
								// After this, a hit by either player hits the MsgJogando branch,
								// and a hit on either hits MsgTargetJogando.
								status.put(player.getName(), Status.PLAYING);
								status.put(target.getName(), Status.PLAYING);
								
								InvPlayer.animationInv(player);
								InvTarget.animationInv(target);
								
								timePlayer(player);
								timeTarget(target);
								
								Resultados.mostrarResultado(player, target);
							}
						}

					} else {
						// The message names the busy target by replacing %targetName%.
						player.sendMessage("§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgTargetJogando")
								.replace("&", "§").replace("%targetName%", target.getName()));
					}

				} else {
					player.sendMessage(
							"§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgJogando").replace("&", "§"));
				}
			} else {
				player.sendMessage(
						"§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgJogando").replace("&", "§"));

			}

		}
	}

	private void checarLocP(Player player) {
		int locX = player.getLocation().getBlockX();
		// This reads the block below the feet. For example, a player at Y 64 is checked against
		// the block at Y 63.
		int locY = player.getLocation().getBlockY() - 1;
		int LocZ = player.getLocation().getBlockZ();

		World world = player.getWorld();
		Location loc = new Location(world, locX, locY, LocZ);
		Block block = world.getBlockAt(loc);
		// material of the block the player stands on
		materialP = block.getType();
	}

	private void checarLocT(Player target) {
		int locX = target.getLocation().getBlockX();
		int locY = target.getLocation().getBlockY() - 1;
		int LocZ = target.getLocation().getBlockZ();

		World world = target.getWorld();
		Location loc = new Location(world, locX, locY, LocZ);
		Block block = world.getBlockAt(loc);
		// material of the block the target stands on
		materialT = block.getType();
	}

	private void timePlayer(Player player) {

		final int[] tarefa = new int[1];
		// The task id sits in a one-element array because the anonymous Runnable can capture only
		// effectively final locals, and it needs the id to cancel itself.
		tarefa[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstance(), new Runnable() {

			// Each scheduled Runnable has its own counter, so the two players' countdowns run
			// independently.
			int i = 10;

			@Override
			public void run() {

				// The task runs every 20 ticks after a 20-tick delay. Runs 1 to 10 show 9 down to
				// 0, and run 11 removes the bar and cancels, about 220 ticks after the hit.
				if (i > 0) {
					i--;

					// MsgBarApi is read from the main config rather than msgFc. The remaining
					// count is appended in bold dark purple.
					BossBarAPI.setMessage(player,
							Main.getInstance().getConfig().getString("MsgBarApi").replace("&", "§") + ChatColor.DARK_PURPLE + ChatColor.BOLD + " " + i);

				} else {
					i = 10;
					BossBarAPI.removeBar(player);
					Bukkit.getScheduler().cancelTask(tarefa[0]);
				}

			}
		}, 20, 20);
	}

	private void timeTarget(Player target) {
		final int[] tarefa = new int[1];
		// Same countdown as timePlayer, scheduled separately for the player who was hit.
		tarefa[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstance(), new Runnable() {

			int i = 10;

			@Override
			public void run() {

				if (i > 0) {
					i--;

					BossBarAPI.setMessage(target,
							Main.getInstance().getConfig().getString("MsgBarApi").replace("&", "§") + ChatColor.DARK_PURPLE + ChatColor.BOLD + " " + i);

				} else {
					i = 10;
					BossBarAPI.removeBar(target);
					Bukkit.getScheduler().cancelTask(tarefa[0]);
				}

			}
		}, 20, 20);
	}

	/**
	 * Returns the live map, so changes made through it decide who can start a round.
	 */
	public static HashMap<String, Status> getStatus() {
		return status;
	}
	/**
	 * Swaps in a new map, so entries left only in the old one no longer block anyone.
	 */
	public static void setStatus(HashMap<String, Status> s) {
		status = s;
	}
}
