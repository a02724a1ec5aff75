// Replacement, not Xaero's Lib's real class.
package xaero.lib.common.config.profile;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import xaero.lib.common.config.option.ConfigOption;
import xaero.lib.common.config.option.ConfigOptionManager;

public class ConfigProfile {

    private final String id;
    private final Path file;
    private final Map<ConfigOption<?>, Object> values = new LinkedHashMap<>();

    public ConfigProfile(String id, Path file) {
        this.id = id;
        this.file = file;
    }

    public String getId() {
        return id;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(ConfigOption<T> option) {
        return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
    }

    public boolean has(ConfigOption<?> option) {
        return values.containsKey(option);
    }

    public <T> void set(ConfigOption<T> option, T value) {
        values.put(option, option.isValid(value) ? value : option.getDefaultValue());
    }

    public void clear(ConfigOption<?> option) {
        values.remove(option);
    }

    public void load(ConfigOptionManager options) {
        for(String line : readLines(file)) {
            int split = line.indexOf(':');
            ConfigOption<?> option = split < 0 ? null : options.get(line.substring(0, split));
            if(option != null)
                setText(option, line.substring(split + 1));
        }
    }

    private <T> void setText(ConfigOption<T> option, String text) {
        set(option, option.fromText(text));
    }

    public void save() {
        List<String> lines = new ArrayList<>();
        for(ConfigOption<?> option : values.keySet())
            lines.add(option.getId() + ":" + get(option));
        writeLines(file, lines);
    }

    public static List<String> readLines(Path file) {
        try {
            return Files.exists(file) ? Files.readAllLines(file) : List.of();
        } catch(IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void writeLines(Path file, List<String> lines) {
        try {
            Files.createDirectories(file.getParent());
            Files.write(file, lines);
        } catch(IOException e) {
            throw new UncheckedIOException(e);
        }
    }

}
