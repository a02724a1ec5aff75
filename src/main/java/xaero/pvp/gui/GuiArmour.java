/*
 * Builds the armour status settings page as a fixed list of profiled option entries bound to the
 * HUD config set. The entries cover durability, arrows, enchantments and their colour, and
 * main-hand, off-hand and full-quantity display. The customization hub opens it with the hub's own
 * context, and any other screen can open it through the single-argument constructor.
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

public class GuiArmour extends EditConfigScreen {

    public GuiArmour(Screen parent) {
        // Shortcut for callers without a context: it always edits the client context, fills
        // modMain with HudMod.INSTANCE, and takes the escape target from the parent through
        // tryToGetEscape.
        this(HudMod.INSTANCE, parent, ScreenBase.tryToGetEscape(parent), BuiltInEditConfigScreenContexts.CLIENT);
    }

    public GuiArmour(IXaeroMinimap modMain, Screen parent, Screen escScreen, IEditConfigScreenContext context) {
        super(Component.translatable("gui.xaero_armour_status_settings"), parent, escScreen, context, HudMod.INSTANCE.getHudConfigs());
        this.entries = new ISettingEntry[]{
                this.optionEntry(BetterPVPProfiledConfigOptions.DISPLAY_DURABILITY),
                this.optionEntry(BetterPVPProfiledConfigOptions.DISPLAY_ARROWS),
                this.optionEntry(BetterPVPProfiledConfigOptions.DISPLAY_ENCHANTMENTS),
                this.optionEntry(BetterPVPProfiledConfigOptions.ENCHANTMENT_COLOR),
                this.optionEntry(BetterPVPProfiledConfigOptions.DISPLAY_MAIN_HAND),
                this.optionEntry(BetterPVPProfiledConfigOptions.DISPLAY_FULL_QUANTITY),
                this.optionEntry(BetterPVPProfiledConfigOptions.DISPLAY_OFF_HAND),
                this.optionEntry(BetterPVPProfiledConfigOptions.HELD_ITEMS_CENTERED_POSITION)
        };
        // Every screen in this package clears the same two flags after building its entries, so
        // these pages share the same values for both when the user switches between them.
        this.canSkipWorldRender = false;
        this.shouldRenderEscapeScreen = false;
    }
}
