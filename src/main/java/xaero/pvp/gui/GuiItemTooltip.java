/*
 * Presents the item tooltip settings page with just two profiled options, minimum lines and time,
 * both stored in the HUD config set. The hub opens it with its own context, while the one-argument
 * constructor fixes the client context and takes the escape screen from the parent.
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

public class GuiItemTooltip extends EditConfigScreen {

    public GuiItemTooltip(Screen parent) {
        // HudMod.INSTANCE fills in modMain because a caller of this constructor has none to pass.
        this(HudMod.INSTANCE, parent, ScreenBase.tryToGetEscape(parent), BuiltInEditConfigScreenContexts.CLIENT);
    }

    public GuiItemTooltip(IXaeroMinimap modMain, Screen parent, Screen escScreen, IEditConfigScreenContext context) {
        super(Component.translatable("gui.xaero_entity_tooltip_settings"), parent, escScreen, context, HudMod.INSTANCE.getHudConfigs());
        this.entries = new ISettingEntry[]{
                this.optionEntry(BetterPVPProfiledConfigOptions.ITEM_TOOLTIP_MIN_LINES),
                this.optionEntry(BetterPVPProfiledConfigOptions.ITEM_TOOLTIP_TIME)
        };
        this.canSkipWorldRender = false;
        this.shouldRenderEscapeScreen = false;
    }
}
