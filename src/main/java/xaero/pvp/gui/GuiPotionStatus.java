/*
 * Provides the potion status settings page with two profiled options, effect names and effect
 * blinking, bound to the HUD config set. The page can be opened from the hub or through the
 * one-argument constructor.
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

public class GuiPotionStatus extends EditConfigScreen {

	public GuiPotionStatus(Screen parent) {
		this(HudMod.INSTANCE, parent, ScreenBase.tryToGetEscape(parent), BuiltInEditConfigScreenContexts.CLIENT);
	}

	/**
	 * The parameter named current goes into the parent position of the base constructor, which is
	 * where the hub's factory passes its current screen.
	 */
	public GuiPotionStatus(IXaeroMinimap modMain, Screen current, Screen escScreen, IEditConfigScreenContext context) {
		super(Component.translatable("gui.xaero_potion_status_settings"), current, escScreen, context, HudMod.INSTANCE.getHudConfigs());
		this.entries = new ISettingEntry[]{
				this.optionEntry(BetterPVPProfiledConfigOptions.DISPLAY_EFFECT_NAMES),
				this.optionEntry(BetterPVPProfiledConfigOptions.EFFECT_BLINKING)
		};
		this.canSkipWorldRender = false;
		this.shouldRenderEscapeScreen = false;
	}
}
