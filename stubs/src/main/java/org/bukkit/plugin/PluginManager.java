// Stand-in for Bukkit's org.bukkit.plugin.PluginManager: finds each listener's @EventHandler
// methods, and hands an event to those whose parameter is of its type.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

	private final Map<Method, Listener> manipuladores = new LinkedHashMap<Method, Listener>();

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method metodo : listener.getClass().getMethods())
			if (metodo.isAnnotationPresent(EventHandler.class) && metodo.getParameterTypes().length == 1)
				manipuladores.put(metodo, listener);
	}

	/** As a server does, an exception in one handler is printed and the others still run. */
	public void callEvent(Event evento) {
		for (Map.Entry<Method, Listener> manipulador : manipuladores.entrySet())
			if (manipulador.getKey().getParameterTypes()[0].isInstance(evento))
				try {
					manipulador.getKey().invoke(manipulador.getValue(), evento);
				} catch (ReflectiveOperationException e) {
					e.printStackTrace();
				}
	}
}
