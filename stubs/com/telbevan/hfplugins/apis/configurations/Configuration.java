package com.telbevan.hfplugins.apis.configurations;

import com.telbevan.hfplugins.apis.APIManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Getter;
import lombok.SneakyThrows;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the HFPlugins API's configuration, written from its callers: the YAML file
 * name.yml in the plug-in's data folder.
 */
public class Configuration {

    private final File file;
    @Getter private final ConfigurationSection root;

    /** A missing file starts empty. */
    public Configuration(String name, APIManager api) {
        this(name, api, false);
    }

    /** With copyDefaults, a missing file is first copied from the jar's file of that name. */
    @SneakyThrows(IOException.class)
    public Configuration(String name, APIManager api, boolean copyDefaults) {
        JavaPlugin plugin = api.getPlugin();
        file = new File(plugin.getDataFolder(), name + ".yml");
        if (copyDefaults && !file.exists()) {
            file.getParentFile().mkdirs();
            try (InputStream in = plugin.getResource(name + ".yml")) {
                Files.copy(in, file.toPath());
            }
        }
        Map<String, Object> values = file.exists() ? new Yaml().load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)) : null;
        root = new ConfigurationSection(values == null ? new LinkedHashMap<>() : values);
    }

    @SneakyThrows(IOException.class)
    public void save() {
        Files.write(file.toPath(), new Yaml().dump(root.getValues()).getBytes(StandardCharsets.UTF_8));
    }
}
