// Stand-in for Bukkit's org.bukkit.configuration.file.YamlConfiguration: a FileConfiguration in
// YAML, read and written by SnakeYAML.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	@SuppressWarnings("unchecked")
	@Override
	protected void loadFromString(String texto) {
		Object lido = new Yaml().load(texto);
		// A non-map top level empties it; Bukkit throws InvalidConfigurationException.
		valores = lido instanceof Map ? (Map<Object, Object>) lido : new LinkedHashMap<Object, Object>();
	}

	@Override
	protected String saveToString() {
		DumperOptions opcoes = new DumperOptions();
		opcoes.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(opcoes).dump(valores);
	}
}
