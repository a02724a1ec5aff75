// Replacement, not Xaero's Lib's real class.
package xaero.lib.common.config.option;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigOptionManager {

    private final Map<String, ConfigOption<?>> options = new LinkedHashMap<>();

    public void register(ConfigOption<?> option) {
        options.put(option.getId(), option);
    }

    public ConfigOption<?> get(String id) {
        return options.get(id);
    }

    public Collection<ConfigOption<?>> getAll() {
        return options.values();
    }

}
