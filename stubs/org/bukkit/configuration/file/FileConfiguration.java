// Stand-in for the Bukkit API: YAML values, read by dotted path and set by top-level key.
package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> root;

    public FileConfiguration(String yaml) { root = new Yaml().load(yaml); }

    public boolean getBoolean(String path, boolean def) { return get(path) instanceof Boolean value ? value : def; }

    public String getString(String path, String def) { return Objects.toString(get(path), def); }

    /**
     * Unlike Bukkit, a dotted path is not split: it becomes one top-level key.
     */
    public void set(String path, Object value) { root.put(path, value); }

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) value = value instanceof Map<?, ?> map ? map.get(key) : null;
        return value;
    }

    public String saveToString() { return new Yaml().dumpAsMap(root); }
}
