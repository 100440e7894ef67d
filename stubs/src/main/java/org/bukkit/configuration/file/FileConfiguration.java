// Stand-in for Bukkit's org.bukkit.configuration.file.FileConfiguration: values under dotted paths
// ("a.b" is b inside the section a), loaded from and saved to a file in UTF-8.
package org.bukkit.configuration.file;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FileConfiguration {

	protected Map<Object, Object> valores = new LinkedHashMap<Object, Object>();

	protected abstract void loadFromString(String texto);

	protected abstract String saveToString();

	public void load(File arquivo) throws IOException {
		load(new InputStreamReader(new FileInputStream(arquivo), StandardCharsets.UTF_8));
	}

	public void load(Reader leitor) throws IOException {
		StringBuilder texto = new StringBuilder();
		try (BufferedReader linhas = new BufferedReader(leitor)) {
			for (String linha; (linha = linhas.readLine()) != null;)
				texto.append(linha).append('\n');
		}
		loadFromString(texto.toString());
	}

	public void save(File arquivo) throws IOException {
		Files.write(arquivo.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
	}

	private Object get(String caminho) {
		Object valor = valores;
		for (String parte : caminho.split("\\.")) {
			if (!(valor instanceof Map))
				return null;
			valor = ((Map<?, ?>) valor).get(parte);
		}
		return valor;
	}

	@SuppressWarnings("unchecked")
	public void set(String caminho, Object valor) {
		String[] partes = caminho.split("\\.");
		Map<Object, Object> secao = valores;
		for (int i = 0; i < partes.length - 1; i++) {
			if (!(secao.get(partes[i]) instanceof Map))
				secao.put(partes[i], new LinkedHashMap<Object, Object>());
			secao = (Map<Object, Object>) secao.get(partes[i]);
		}
		// A null value stays stored under its key and is saved as null, where Bukkit's set removes
		// the key.
		secao.put(partes[partes.length - 1], valor);
	}

	public void createSection(String caminho) {
		set(caminho, new LinkedHashMap<Object, Object>());
	}

	public boolean contains(String caminho) {
		return get(caminho) != null;
	}

	public String getString(String caminho) {
		Object valor = get(caminho);
		return valor == null ? null : valor.toString();
	}

	/** 0 where the path holds no number. */
	public int getInt(String caminho) {
		Object valor = get(caminho);
		return valor instanceof Number ? ((Number) valor).intValue() : 0;
	}
}
