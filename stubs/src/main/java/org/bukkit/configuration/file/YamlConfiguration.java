// Stand-in for the server API's YamlConfiguration: a file read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.isFile()) {
            try (Reader reader = Files.newBufferedReader(file.toPath())) {
                Object root = new Yaml().load(reader);
                if (root instanceof Map) {
                    ((Map<?, ?>) root).forEach((key, value) -> config.map.put(String.valueOf(key), value));
                }
            } catch (IOException e) {
                // Bukkit logs read errors and still returns the configuration; this stub throws
                // instead.
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }
}
