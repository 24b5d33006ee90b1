// Stand-in for Bukkit (the Minecraft server API): the top-level keys of one YAML file, with defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
	private String header;
	private boolean copyDefaults;

	public FileConfiguration(File file) {
		try {
			Map<String, Object> read = file.exists() ? new Yaml().load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)) : null;
			if (read != null) values.putAll(read);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration options() { return this; }
	public void header(String header) { this.header = header; }
	public void copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; }
	public void addDefault(String key, Object value) { defaults.put(key, value); }
	private Object get(String key) { return values.containsKey(key) ? values.get(key) : defaults.get(key); }
	public int getInt(String key) { Object value = get(key); return value instanceof Number ? ((Number) value).intValue() : 0; }
	public boolean getBoolean(String key) { return Boolean.TRUE.equals(get(key)); }
	public List<?> getList(String key) { Object value = get(key); return value instanceof List ? (List<?>) value : null; }

	/**
	 * Bukkit's save creates missing parent folders; this stub's Files.write fails instead.
	 */
	public void save(File file) {
		Map<String, Object> out = new LinkedHashMap<String, Object>();
		if (copyDefaults) out.putAll(defaults);
		out.putAll(values);
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		// Bukkit puts "# " before every header line; this stub prefixes only the start.
		String text = header == null ? "" : "# " + header + "\n";
		try {
			Files.write(file.toPath(), (text + new Yaml(options).dump(out)).getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
