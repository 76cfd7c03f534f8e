// Stand-in for the maker's API plug-in's ConfigAPI: a plug-in's own YAML files in its data folder.
package me.solrovo.api.configuration;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ConfigAPI {
    private final Map<File, FileConfiguration> configs = new HashMap<>();

    public void loadConfig(JavaPlugin plugin, String file) {
        File target = new File(plugin.getDataFolder(), file);
        if (!target.exists()) {
            try (InputStream in = plugin.getResource(file)) {
                if (in != null) {
                    target.getParentFile().mkdirs();
                    Files.copy(in, target.toPath());
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        configs.put(target, YamlConfiguration.loadConfiguration(target));
    }

    public FileConfiguration getConfig(JavaPlugin plugin, String file) {
        return configs.get(new File(plugin.getDataFolder(), file));
    }
}
