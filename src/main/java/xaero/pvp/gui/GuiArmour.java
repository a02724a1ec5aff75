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

    public GuiArmour(Screen par1Screen) {
        this(HudMod.INSTANCE, par1Screen, ScreenBase.tryToGetEscape(par1Screen), BuiltInEditConfigScreenContexts.CLIENT);
    }

    public GuiArmour(IXaeroMinimap modMain, Screen par1GuiScreen, Screen escScreen, IEditConfigScreenContext context) {
        super(Component.translatable("gui.xaero_armour_status_settings"), par1GuiScreen, escScreen, context, HudMod.INSTANCE.getHudConfigs());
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
        this.canSkipWorldRender = false;
        this.shouldRenderEscapeScreen = false;
    }
}
