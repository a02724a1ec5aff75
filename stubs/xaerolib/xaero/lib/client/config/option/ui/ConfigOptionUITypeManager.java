// Replacement, not Xaero's Lib's real class.
package xaero.lib.client.config.option.ui;

import java.util.HashMap;
import java.util.Map;

import xaero.lib.client.config.option.ui.type.BuiltInConfigOptionUITypes;
import xaero.lib.client.config.option.ui.type.ConfigOptionUIType;
import xaero.lib.common.config.option.BooleanConfigOption;
import xaero.lib.common.config.option.ConfigOption;
import xaero.lib.common.config.option.RangeConfigOption;
import xaero.lib.common.config.option.StringConfigOption;

public class ConfigOptionUITypeManager {

    private final Map<ConfigOption<?>, ConfigOptionUIType<?>> types = new HashMap<>();

    public <T> void registerUIType(ConfigOption<T> option, ConfigOptionUIType<T> type) {
        types.put(option, type);
    }

    // an option with no registered type gets the plain one for its kind
    @SuppressWarnings("unchecked")
    public <T> ConfigOptionUIType<T> get(ConfigOption<T> option) {
        ConfigOptionUIType<?> type = types.get(option);
        if(type == null)
            type = option instanceof BooleanConfigOption ? BuiltInConfigOptionUITypes.TOGGLE
                    : option instanceof RangeConfigOption ? BuiltInConfigOptionUITypes.INT_INDEXED_BUTTON
                    : option instanceof StringConfigOption ? BuiltInConfigOptionUITypes.TEXT
                    : BuiltInConfigOptionUITypes.DOUBLE_INDEXED_SLIDER;
        return (ConfigOptionUIType<T>) type;
    }

}
