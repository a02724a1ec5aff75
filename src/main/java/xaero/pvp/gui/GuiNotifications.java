/*
 * Defines the notifications settings page, listing profiled options for hunger, health and air
 * warnings plus explosion and being-shot alerts, all stored in the HUD config set. The
 * customization hub constructs it with its own context. The one-argument constructor opens it in
 * the client context with the parent's escape screen.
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

public class GuiNotifications extends EditConfigScreen {

    public GuiNotifications(Screen parent) {
        this(HudMod.INSTANCE, parent, ScreenBase.tryToGetEscape(parent), BuiltInEditConfigScreenContexts.CLIENT);
    }

    public GuiNotifications(IXaeroMinimap modMain, Screen parent, Screen escScreen, IEditConfigScreenContext context) {
        super(Component.translatable("gui.xaero_notification_settings"), parent, escScreen, context, HudMod.INSTANCE.getHudConfigs());
        // Hunger, health and air each have a toggle placed directly before its matching _LOW
        // option. Explosion and being-shot have toggles only.
        this.entries = new ISettingEntry[]{
                this.optionEntry(BetterPVPProfiledConfigOptions.NOTIFICATION_HUNGER),
                this.optionEntry(BetterPVPProfiledConfigOptions.HUNGER_LOW),
                this.optionEntry(BetterPVPProfiledConfigOptions.NOTIFICATION_HEALTH),
                this.optionEntry(BetterPVPProfiledConfigOptions.HEALTH_LOW),
                this.optionEntry(BetterPVPProfiledConfigOptions.NOTIFICATION_AIR),
                this.optionEntry(BetterPVPProfiledConfigOptions.AIR_LOW),
                this.optionEntry(BetterPVPProfiledConfigOptions.NOTIFICATION_EXPLOSION),
                this.optionEntry(BetterPVPProfiledConfigOptions.NOTIFICATION_BEING_SHOT)
        };
        this.canSkipWorldRender = false;
        this.shouldRenderEscapeScreen = false;
    }
}
