/*
 * Minimap settings screen. The base EditConfigScreen receives the translated title, the parent and
 * escape screens, the edit context and the HUD configs. The constructor then sets the entries to
 * the options for showing the minimap and for its boss-health and effect push boxes.
 */
package xaero.common.gui;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import xaero.common.HudMod;
import xaero.common.IXaeroMinimap;
import xaero.hud.minimap.common.config.option.MinimapProfiledConfigOptions;
import xaero.lib.client.gui.ISettingEntry;
import xaero.lib.client.gui.config.EditConfigScreen;
import xaero.lib.client.gui.config.context.IEditConfigScreenContext;

public class GuiMinimapMain extends EditConfigScreen {

    public GuiMinimapMain(IXaeroMinimap modMain, Screen parent, Screen escape, boolean ignored, IEditConfigScreenContext context) {
        super(Component.translatable("gui.xaero_minimap_settings"), parent, escape, context, HudMod.INSTANCE.getHudConfigs());
        this.entries = new ISettingEntry[]{
                this.optionEntry(MinimapProfiledConfigOptions.DISPLAY_MINIMAP),
                this.optionEntry(MinimapProfiledConfigOptions.BOSS_HEALTH_PUSH_BOX),
                this.optionEntry(MinimapProfiledConfigOptions.POTION_EFFECT_PUSH_BOX)
        };
    }

}
