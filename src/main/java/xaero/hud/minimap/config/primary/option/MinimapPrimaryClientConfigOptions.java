/*
 * Follows the same pattern as the profiled minimap options, with one boolean option for update
 * notifications that is on by default; it is collected in a list and given to a manager by
 * registerAll.
 */
package xaero.hud.minimap.config.primary.option;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

import xaero.lib.common.config.option.BooleanConfigOption;
import xaero.lib.common.config.option.ConfigOption;
import xaero.lib.common.config.option.ConfigOptionManager;

public class MinimapPrimaryClientConfigOptions {

    /**
     * Declared before the option so that the list already exists when build(ALL) adds to it.
     */
    private static final List<ConfigOption<?>> ALL = new ArrayList<>();

    public static final BooleanConfigOption UPDATE_NOTIFICATIONS = BooleanConfigOption.Builder.begin()
            .setId("update_notifications")
            .setDefaultValue(true)
            .setDisplayName(Component.translatable("gui.xaero_update_notification"))
            .build(ALL);

    public static void registerAll(ConfigOptionManager manager) {
        for(ConfigOption<?> option : ALL)
            manager.register(option);
    }

}
