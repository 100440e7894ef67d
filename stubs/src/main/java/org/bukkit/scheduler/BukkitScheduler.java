// Stand-in for Bukkit's org.bukkit.scheduler.BukkitScheduler: runs tasks by ticks, 20 a second, as
// time is passed to it; tasks due on the same tick run in the order they were scheduled.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.TreeMap;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private static class Tarefa {
		Runnable codigo;
		long proximoTick;
		long periodo;
	}

	private final TreeMap<Integer, Tarefa> tarefas = new TreeMap<Integer, Tarefa>();
	private int ultimoId;
	private long tick;

	/** The task first runs after atraso ticks, then every periodo ticks until it is cancelled. */
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable codigo, long atraso, long periodo) {
		Tarefa tarefa = new Tarefa();
		tarefa.codigo = codigo;
		tarefa.proximoTick = tick + atraso;
		tarefa.periodo = periodo;
		tarefas.put(++ultimoId, tarefa);
		return ultimoId;
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable codigo, long atraso) {
		return scheduleSyncRepeatingTask(plugin, codigo, atraso, 0);
	}

	public void cancelTask(int id) {
		tarefas.remove(id);
	}

	public void passarTicks(long ticks) {
		for (long i = 0; i < ticks; i++) {
			tick++;
			for (Integer id : new ArrayList<Integer>(tarefas.keySet())) {
				Tarefa tarefa = tarefas.get(id);
				if (tarefa == null || tarefa.proximoTick > tick)
					continue;
				if (tarefa.periodo > 0)
					tarefa.proximoTick += tarefa.periodo;
				else
					tarefas.remove(id);
				tarefa.codigo.run();
			}
		}
	}
}
