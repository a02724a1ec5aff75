/*
 * Acts as the hub that leads from the main Better PVP settings to each interface's own page:
 * minimap, armour status, potion effects, notifications, entity info, item tooltip and
 * miscellaneous. It holds no options itself. Every entry is a screen switch whose factory receives
 * the current screen and escape target, then builds the page with the same modMain and the context
 * given to this hub. That way a client or server context chosen earlier carries through to every
 * subpage.
 */
package xaero.pvp.gui;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import xaero.common.HudMod;
import xaero.common.IXaeroMinimap;
import xaero.common.gui.GuiMinimapMain;
import xaero.common.gui.ScreenSwitchSettingEntry;
import xaero.lib.client.gui.ISettingEntry;
import xaero.lib.client.gui.config.EditConfigScreen;
import xaero.lib.client.gui.config.context.IEditConfigScreenContext;

public class GuiCustomization extends EditConfigScreen {

    public GuiCustomization(IXaeroMinimap modMain, Screen parent, Screen escScreen, IEditConfigScreenContext context) {
        super(Component.translatable("gui.xaero_choose_an_interface"), parent, escScreen, context, HudMod.INSTANCE.getHudConfigs());
        // Each page is built inside a lambda, so no subpage object exists until the entry calls
        // its factory. The minimap page is the only one given an extra false argument.
        ScreenSwitchSettingEntry minimapEntry = new ScreenSwitchSettingEntry(
                "gui.xaero_minimap", 
                (current, escape) -> new GuiMinimapMain(modMain, current, escape, false, context),
                null, true);
        ScreenSwitchSettingEntry armourStatusEntry = new ScreenSwitchSettingEntry(
                "gui.xaero_armour_status",
                (current, escape) -> new GuiArmour(modMain, current, escape, context),
                null, true);
        ScreenSwitchSettingEntry potionEffectsEntry = new ScreenSwitchSettingEntry(
                "gui.xaero_potion_status",
                (current, escape) -> new GuiPotionStatus(modMain, current, escape, context),
                null, true);
        ScreenSwitchSettingEntry notificationsEntry = new ScreenSwitchSettingEntry(
                "gui.xaero_notifications",
                (current, escape) -> new GuiNotifications(modMain, current, escape, context),
                null, true);
        ScreenSwitchSettingEntry entityInfoEntry = new ScreenSwitchSettingEntry(
                "gui.xaero_entity_info",
                (current, escape) -> new GuiEntityInfo(modMain, current, escape, context),
                null, true);
        ScreenSwitchSettingEntry tooltipEntry = new ScreenSwitchSettingEntry(
                "gui.xaero_item_tooltip",
                (current, escape) -> new GuiItemTooltip(modMain, current, escape, context),
                null, true);
        ScreenSwitchSettingEntry miscEntry = new ScreenSwitchSettingEntry(
                "gui.xaero_miscellaneous",
                (current, escape) -> new GuiMiscellaneous(modMain, current, escape, context),
                null, true);
        this.entries = new ISettingEntry[]{
                minimapEntry,
                armourStatusEntry,
                potionEffectsEntry,
                notificationsEntry,
                entityInfoEntry,
                tooltipEntry,
                miscEntry
        };
        // Search is disabled on this hub and on the main settings page only; the option pages
        // leave it as the base class sets it.
        this.canSearch = false;
        this.canSkipWorldRender = false;
        this.shouldRenderEscapeScreen = false;
    }
}
