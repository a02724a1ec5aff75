/*
 * Declares three boolean minimap options, each on by default and with a translated name. Building
 * an option adds it to a private list, and registerAll hands that list to a manager in declaration
 * order.
 */
package xaero.hud.minimap.common.config.option;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

import xaero.lib.common.config.option.BooleanConfigOption;
import xaero.lib.common.config.option.ConfigOption;
import xaero.lib.common.config.option.ConfigOptionManager;

public class MinimapProfiledConfigOptions {

    /**
     * Must stay above the options. Static fields initialise in textual order, so if this list were
     * declared below them it would still be null when build(ALL) runs.
     */
    private static final List<ConfigOption<?>> ALL = new ArrayList<>();

    public static final BooleanConfigOption DISPLAY_MINIMAP = BooleanConfigOption.Builder.begin()
            .setId("minimap")
            .setDefaultValue(true)
            .setDisplayName(Component.translatable("gui.xaero_display_minimap"))
            .build(ALL);
    public static final BooleanConfigOption BOSS_HEALTH_PUSH_BOX = BooleanConfigOption.Builder.begin()
            .setId("boss_health_push_box")
            .setDefaultValue(true)
            .setDisplayName(Component.translatable("gui.xaero_boss_health_push_box"))
            .build(ALL);
    public static final BooleanConfigOption POTION_EFFECT_PUSH_BOX = BooleanConfigOption.Builder.begin()
            .setId("potion_effect_push_box")
            .setDefaultValue(true)
            .setDisplayName(Component.translatable("gui.xaero_potion_effect_push_box"))
            .build(ALL);

    public static void registerAll(ConfigOptionManager manager) {
        for(ConfigOption<?> option : ALL)
            manager.register(option);
    }

}
