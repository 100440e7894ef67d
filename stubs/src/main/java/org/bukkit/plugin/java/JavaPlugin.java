// Stand-in for Bukkit's org.bukkit.plugin.java.JavaPlugin: a plugin from a jar, with its data
// folder, its config.yml, the jar's resources and the commands of its plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	static final Map<Class<?>, JavaPlugin> carregados = new HashMap<Class<?>, JavaPlugin>();

	URLClassLoader loader;
	File dataFolder;
	final Map<String, PluginCommand> comandos = new HashMap<String, PluginCommand>();
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> classe) {
		return classe.cast(carregados.get(classe));
	}

	public File getDataFolder() {
		return dataFolder;
	}

	/** The command that plugin.yml declares under that name, or null. */
	public PluginCommand getCommand(String nome) {
		return comandos.get(nome);
	}

	/** Read once: config.yml of the data folder, or the jar's while the data folder has none. */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = new YamlConfiguration();
			File arquivo = new File(dataFolder, "config.yml");
			try {
				if (arquivo.exists())
					config.load(arquivo);
				else
					config.load(new InputStreamReader(abrirRecurso("config.yml"), StandardCharsets.UTF_8));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return config;
	}

	public void saveDefaultConfig() {
		saveResource("config.yml", false);
	}

	/** Copies the jar's resource into the data folder where it is absent, or always with replace. */
	public void saveResource(String caminho, boolean replace) {
		File arquivo = new File(dataFolder, caminho);
		if (arquivo.exists() && !replace)
			return;
		arquivo.getParentFile().mkdirs();
		try (InputStream recurso = abrirRecurso(caminho)) {
			Files.copy(recurso, arquivo.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	InputStream abrirRecurso(String caminho) throws IOException {
		return loader.findResource(caminho).openStream();
	}
}
