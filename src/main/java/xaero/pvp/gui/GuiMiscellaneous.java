/*
 * Gathers the leftover HUD settings: an update notification switch, plus push box options for boss
 * health and potion effects.
 */
package xaero.pvp.gui;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import xaero.common.HudMod;
import xaero.common.IXaeroMinimap;
import xaero.hud.minimap.common.config.option.MinimapProfiledConfigOptions;
import xaero.hud.minimap.config.primary.option.MinimapPrimaryClientConfigOptions;
import xaero.lib.client.gui.ISettingEntry;
import xaero.lib.client.gui.config.EditConfigScreen;
import xaero.lib.client.gui.config.context.IEditConfigScreenContext;

public class GuiMiscellaneous extends EditConfigScreen {

    public GuiMiscellaneous(IXaeroMinimap modMain, Screen parent, Screen escScreen, IEditConfigScreenContext context) {
        super(Component.translatable("gui.xaero_miscellaneous_settings"), parent, escScreen, context, HudMod.INSTANCE.getHudConfigs());
        // The first entry comes from the primary client config through primaryOptionEntry, while
        // the other two are profiled options. No one-argument constructor exists here, so a
        // context must always be supplied.
        this.entries = new ISettingEntry[]{
                this.primaryOptionEntry(MinimapPrimaryClientConfigOptions.UPDATE_NOTIFICATIONS),
                this.optionEntry(MinimapProfiledConfigOptions.BOSS_HEALTH_PUSH_BOX),
                this.optionEntry(MinimapProfiledConfigOptions.POTION_EFFECT_PUSH_BOX)
        };
        this.canSkipWorldRender = false;
        this.shouldRenderEscapeScreen = false;
    }
}
