/*
 * Defines the entity info settings page: nine profiled options bound to the HUD config set. They
 * cover display time, distance, max hearts and health numbers, armour and armour numbers, the
 * model, effects and effect scale. The customization hub calls the four-argument form and passes
 * along its own context. The one-argument form lets other code open the page from any parent in
 * the client context.
 */
package xaero.pvp.gui;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import xaero.common.HudMod;
import xaero.common.IXaeroMinimap;
import xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions;
import xaero.lib.client.gui.ISettingEntry;
import xaero.lib.client.gui.ScreenBase;
import xaero.lib.client.gui.config.EditConfigScreen;
import xaero.lib.client.gui.config.context.BuiltInEditConfigScreenContexts;
import xaero.lib.client.gui.config.context.IEditConfigScreenContext;

public class GuiEntityInfo extends EditConfigScreen {

    public GuiEntityInfo(Screen parent) {
        // Delegates with HudMod.INSTANCE as modMain, the client context, and an escape screen
        // looked up from the parent. The result matches a hub-opened page that edits the client
        // context.
        this(HudMod.INSTANCE, parent, ScreenBase.tryToGetEscape(parent), BuiltInEditConfigScreenContexts.CLIENT);
    }

    public GuiEntityInfo(IXaeroMinimap modMain, Screen parent, Screen escScreen, IEditConfigScreenContext context) {
        super(Component.translatable("gui.xaero_entity_info_settings"), parent, escScreen, context, HudMod.INSTANCE.getHudConfigs());
        this.entries = new ISettingEntry[]{
                this.optionEntry(BetterPVPProfiledConfigOptions.ENTITY_INFO_TIME),
                this.optionEntry(BetterPVPProfiledConfigOptions.ENTITY_INFO_DISTANCE),
                this.optionEntry(BetterPVPProfiledConfigOptions.ENTITY_INFO_MAX_HEARTS),
                this.optionEntry(BetterPVPProfiledConfigOptions.ENTITY_INFO_HEALTH_NUMBERS),
                this.optionEntry(BetterPVPProfiledConfigOptions.ENTITY_INFO_ARMOR),
                this.optionEntry(BetterPVPProfiledConfigOptions.ENTITY_INFO_ARMOR_NUMBERS),
                this.optionEntry(BetterPVPProfiledConfigOptions.ENTITY_INFO_MODEL),
                this.optionEntry(BetterPVPProfiledConfigOptions.ENTITY_INFO_EFFECTS),
                this.optionEntry(BetterPVPProfiledConfigOptions.ENTITY_INFO_EFFECTS_SCALE)
        };
        this.canSkipWorldRender = false;
        this.shouldRenderEscapeScreen = false;
    }
}
