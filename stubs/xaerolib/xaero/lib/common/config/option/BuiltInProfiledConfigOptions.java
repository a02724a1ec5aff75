// Replacement, not Xaero's Lib's real class.
package xaero.lib.common.config.option;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class BuiltInProfiledConfigOptions {

    private static final List<ConfigOption<?>> ALL = new ArrayList<>();

    public static final StringConfigOption PROFILE_NAME = StringConfigOption.Builder.begin()
            .setId("profile_name")
            .setDefaultValue("Default")
            .setDisplayName(Component.translatable("gui.xaero_lib_profile_name"))
            .build(ALL);
    public static final BooleanConfigOption IGNORE_ENFORCEMENT_IF_EDITOR = BooleanConfigOption.Builder.begin()
            .setId("ignore_server_enforcement_if_editor")
            .setDefaultValue(false)
            .setDisplayName(Component.translatable("gui.xaero_lib_ignore_server_enforcement"))
            .setTooltip(Component.translatable("gui.xaero_lib_ignore_server_enforcement_tooltip"))
            .build(ALL);

    public static void registerAll(ConfigOptionManager manager) {
        for(ConfigOption<?> option : ALL)
            manager.register(option);
    }

}
