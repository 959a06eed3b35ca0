package com.telbevan.hfplugins.apis.configurations;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;

import org.bukkit.configuration.ConfigurationSection;

/** Stand-in for the HFPlugins API's file manager, written from its callers: one section of a configuration, read by paths below it. */
@RequiredArgsConstructor
public class FileManager {

    private final Configuration configuration;
    private final String section;

    private Object get(String path) {
        return configuration.getRoot().get(section + "." + path);
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        Object value = get(path);
        if (value instanceof List) ((List<?>) value).forEach(line -> list.add(String.valueOf(line)));
        return list;
    }

    public void set(String path, Object value) {
        configuration.getRoot().set(section + "." + path, value);
    }

    public void save() {
        configuration.save();
    }

    @SuppressWarnings("unchecked")
    public ConfigurationSection getConfigurationSection() {
        Object value = configuration.getRoot().get(section);
        return new ConfigurationSection(value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>());
    }
}
