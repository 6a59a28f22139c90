// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.Map;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class FileConfiguration {
    private final Map<String, Object> values;

    public long getLong(String path) {
        // Dotted paths are looked up as one key here; Bukkit walks nested sections.
        Object value = values.get(path);
        return value instanceof Number ? ((Number) value).longValue() : 0;
    }
}
