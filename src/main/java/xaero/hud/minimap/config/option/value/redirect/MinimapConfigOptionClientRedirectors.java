/*
 * Holds one shared tooltip built from the gui.xaero_legacy_plugin_disabled translation key.
 */
package xaero.hud.minimap.config.option.value.redirect;

import net.minecraft.network.chat.Component;

import xaero.lib.client.gui.widget.Tooltip;

public class MinimapConfigOptionClientRedirectors {

    public static final Tooltip LEGACY_PLUGIN_TOOLTIP = new Tooltip(Component.translatable("gui.xaero_legacy_plugin_disabled"));

}
