// Replacement, not Xaero's Lib's real class.
package xaero.lib.common.config.util;

import net.minecraft.network.chat.Component;

import xaero.lib.common.config.option.ConfigOption;

public class ConfigUtils {

    public static Component getDisplayForSimpleNumber(ConfigOption<?> option, Number value, Component unit) {
        // whole doubles without ".0"
        String text = value instanceof Double d && d == Math.floor(d) ? String.valueOf(d.longValue()) : String.valueOf(value);
        return Component.literal(text).append(unit);
    }

}
