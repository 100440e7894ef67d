// Stand-in for Bukkit's org.bukkit.plugin.java.JavaPluginLoader: loads a plugin as a server does.
// The one loading code of the stand-in server and of the tests.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public class JavaPluginLoader {

	/**
	 * Reads plugin.yml from the jar (or a folder of classes), creates its main class through the
	 * jar's own class loader, gives it the data folder pastaPlugins/name and the commands that
	 * plugin.yml declares, then enables it.
	 */
	public static JavaPlugin carregar(File arquivo, File pastaPlugins) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { arquivo.toURI().toURL() },
				JavaPluginLoader.class.getClassLoader());
		Map<String, Object> descricao;
		try (InputStream pluginYml = loader.findResource("plugin.yml").openStream()) {
			descricao = new Yaml().load(pluginYml);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) descricao.get("main"), true, loader)
				.getDeclaredConstructor().newInstance();
		plugin.loader = loader;
		plugin.dataFolder = new File(pastaPlugins, (String) descricao.get("name"));
		Object comandos = descricao.get("commands");
		if (comandos instanceof Map)
			for (Object nome : ((Map<?, ?>) comandos).keySet())
				plugin.comandos.put((String) nome, new PluginCommand());
		JavaPlugin.carregados.put(plugin.getClass(), plugin);
		plugin.onEnable();
		return plugin;
	}
}
