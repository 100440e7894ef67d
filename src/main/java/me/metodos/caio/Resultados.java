/*
 * Settles a rock-paper-scissors round between two players once both picks are stored.
 * mostrarResultado schedules a delayed task that closes both inventories and then runs the five
 * outcome checks. Each check reads the player's pick from InteractGuiPlayer and the target's pick
 * from InteractGuiTarget, and their conditions never overlap, so for picks 0 to 3 exactly one
 * check sends messages, updates Estatistica and may open a result inventory. After the checks, the
 * task clears both names from JockeyPowEvent's status and drops the stored picks.
 */
package me.metodos.caio;

import me.eventos.caio.InteractGuiPlayer;
import me.eventos.caio.InteractGuiTarget;
import me.eventos.caio.JockeyPowEvent;
import me.main.caio.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

// Jogadas: 0 = desistiu, 1 = pedra, 2 = papel, 3 = tesoura
public class Resultados {

    /**
     * Handles equal nonzero picks. Both players get the draw message and a draw in Estatistica,
     * and each is shown the draw inventory with themselves passed first.
     */
    private static void empate(Player player, Player target){

        int jogadaP = InteractGuiPlayer.getValorP(player.getName());
        int jogadaT = InteractGuiTarget.getValorT(target.getName());

        // If both players quit, the equality test below would also pass, so the method returns
        // here and leaves that case to desistencia.
        if(jogadaP == 0 && jogadaT == 0)
            return;

        if(jogadaP == jogadaT){
            // Every message takes the config text and turns & into §, the Minecraft formatting
            // sign, so colour codes written with & show up in chat.
            player.sendMessage("§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgEmpate").replace("&", "§"));
            target.sendMessage("§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgEmpate").replace("&", "§"));
            Estatistica.empatar(player);
            Estatistica.empatar(target);
            // Both calls fill the one shared draw inventory, so both players see the second
            // call's order.
            player.openInventory(InvEmpate.getInvEmpate(player, target));
            target.openInventory(InvEmpate.getInvEmpate(target, player));
        }
    }

    /**
     * Handles any pick of 0. If only one side quit, the other side is told who quit through
     * %playerName% and the quitter gets MsgVoceDesistiu. If both quit, each gets MsgDesistiram. No
     * statistics change and no inventory opens in any of these cases.
     */
    private static void desistencia(Player player, Player target){

        int jogadaP = InteractGuiPlayer.getValorP(player.getName());
        int jogadaT = InteractGuiTarget.getValorT(target.getName());


        if(jogadaP == 0 && jogadaT != 0){
            target.sendMessage("§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgDesistiu").replace("%playerName%",
                    player.getName()).replace("&", "§"));
            player.sendMessage("§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgVoceDesistiu").replace("&", "§"));

        } else if(jogadaP != 0 && jogadaT == 0){
            player.sendMessage("§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgDesistiu").replace("%playerName%",
                    target.getName()).replace("&", "§"));
            target.sendMessage("§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgVoceDesistiu").replace("&", "§"));
        } else if (jogadaP == 0 && jogadaT == 0){
            player.sendMessage("§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgDesistiram").replace("&", "§"));
            target.sendMessage("§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgDesistiram").replace("&", "§"));
        }

    }

    /**
     * Covers a player pick of 1: the target wins with 2 and the player wins with 3. The winner
     * gets a win and the loser a loss, then both see the InvWin inventory built from the winner
     * and that winner's getPecasT or getPecasP result.
     */
    private static void pedra(Player player, Player target){

        int jogadaP = InteractGuiPlayer.getValorP(player.getName());
        int jogadaT = InteractGuiTarget.getValorT(target.getName());


        if(jogadaP == 1 && jogadaT == 2){ // target vai ganhar do player
            target.sendMessage("§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgGanhou").replace("&", "§"));
            player.sendMessage("§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgPerdeu").replace("&", "§"));
            Estatistica.ganhar(target);
            Estatistica.perder(player);
            // Both viewers get the same winner-side inventory, so the side that won decides which
            // GUI class supplies the contents.
            player.openInventory(InvWin.invGanhador(target, InteractGuiTarget.getPecasT(target)));
            target.openInventory(InvWin.invGanhador(target, InteractGuiTarget.getPecasT(target)));
        }

        if(jogadaP == 1 && jogadaT == 3){ // player vai ganhar do target
            player.sendMessage("§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgGanhou").replace("&", "§"));
            target.sendMessage("§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgPerdeu").replace("&", "§"));
            Estatistica.ganhar(player);
            Estatistica.perder(target);
            player.openInventory(InvWin.invGanhador(player, InteractGuiPlayer.getPecasP(player)));
            target.openInventory(InvWin.invGanhador(player, InteractGuiPlayer.getPecasP(player)));

        }

    }

    /**
     * Covers a player pick of 2 with the same pattern. For example, player 2 against target 1
     * means the player wins, while target 3 beats the player.
     */
    private static void papel(Player player, Player target){

        int jogadaP = InteractGuiPlayer.getValorP(player.getName());
        int jogadaT = InteractGuiTarget.getValorT(target.getName());


        if(jogadaP == 2 && jogadaT == 1){ // player vai ganhar do target
            player.sendMessage("§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgGanhou").replace("&", "§"));
            target.sendMessage("§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgPerdeu").replace("&", "§"));
            Estatistica.ganhar(player);
            Estatistica.perder(target);
            player.openInventory(InvWin.invGanhador(player, InteractGuiPlayer.getPecasP(player)));
            target.openInventory(InvWin.invGanhador(player, InteractGuiPlayer.getPecasP(player)));
        }

        if(jogadaP == 2 && jogadaT == 3){ // target vai ganhar do player
            target.sendMessage("§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgGanhou").replace("&", "§"));
            player.sendMessage("§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgPerdeu").replace("&", "§"));
            Estatistica.ganhar(target);
            Estatistica.perder(player);
            player.openInventory(InvWin.invGanhador(target, InteractGuiTarget.getPecasT(target)));
            target.openInventory(InvWin.invGanhador(target, InteractGuiTarget.getPecasT(target)));

        }

    }

    /**
     * Covers a player pick of 3: target 1 wins and target 2 loses. Equal picks and zeros are left
     * to empate and desistencia, so the three pick methods never overlap with them.
     */
    private static void tesoura(Player player, Player target){

        int jogadaP = InteractGuiPlayer.getValorP(player.getName());
        int jogadaT = InteractGuiTarget.getValorT(target.getName());


        if(jogadaP == 3 && jogadaT == 1){ // target vai ganhar do player
            target.sendMessage("§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgGanhou").replace("&", "§"));
            player.sendMessage("§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgPerdeu").replace("&", "§"));
            Estatistica.ganhar(target);
            Estatistica.perder(player);
            player.openInventory(InvWin.invGanhador(target, InteractGuiTarget.getPecasT(target)));
            target.openInventory(InvWin.invGanhador(target, InteractGuiTarget.getPecasT(target)));
        }

        if(jogadaP == 3 && jogadaT == 2){ // player vai ganhar do target
            player.sendMessage("§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgGanhou").replace("&", "§"));
            target.sendMessage("§6JockeyPow§8» " + Main.getInstance().msgFc.getString("MsgPerdeu").replace("&", "§"));
            Estatistica.ganhar(player);
            Estatistica.perder(target);
            player.openInventory(InvWin.invGanhador(player, InteractGuiPlayer.getPecasP(player)));
            target.openInventory(InvWin.invGanhador(player, InteractGuiPlayer.getPecasP(player)));
        }

    }

    /**
     * Runs 200 ticks later (about 10 seconds at the normal 20 ticks per second) on the server
     * thread.
     */
    public static void mostrarResultado(final Player player, final Player target){

        Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
            @Override
            public void run() {

                // Both inventories are closed before the checks, because any one of them may open
                // a draw or winner inventory for each player.
                player.closeInventory();
                target.closeInventory();

                // The conditions of the five checks are disjoint, so their order among themselves
                // does not change the outcome. All of them must still run before the cleanup
                // below.
                Resultados.empate(player, target);
                Resultados.desistencia(player, target);
                Resultados.pedra(player, target);
                Resultados.papel(player, target);
                Resultados.tesoura(player, target);

                // Clears both names from JockeyPowEvent's status once the outcome has been
                // settled.
                JockeyPowEvent.getStatus().remove(player.getName());
                JockeyPowEvent.getStatus().remove(target.getName());

                // The checks above read these stored picks, so the removals must stay after them.
                // Each pick is dropped from the same class it was read from.
                InteractGuiPlayer.removeValorP(player.getName());
                InteractGuiTarget.removeValorT(target.getName());
            }
        }, 200L);
    }

}
