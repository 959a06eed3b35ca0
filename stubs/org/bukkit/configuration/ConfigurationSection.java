package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/** Stand-in for Bukkit's configuration section: a YAML map read and written by dotted paths. */
@RequiredArgsConstructor
public class ConfigurationSection {

    @Getter private final Map<String, Object> values;

    /** Only the top-level keys are listed. */
    public Set<String> getKeys(boolean deep) {
        return values.keySet();
    }

    public Object get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        Map<String, Object> map = values;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
        }
        // A null value is kept here as a key mapped to null, whereas Bukkit's set removes the
        // entry.
        map.put(keys[keys.length - 1], value);
    }
}
