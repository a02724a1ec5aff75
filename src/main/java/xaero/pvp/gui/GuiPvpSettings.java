/*
 * Builds the top Better PVP settings page and handles its extra behaviour. Its entries are profile
 * fields, links to customization, edit mode, waypoints and reset, and the feature toggles; edit
 * mode and waypoints depend on the client context. A confirmed reset clears the radar root
 * settings and then the profile, and a profile switch drops the edited radar category. A
 * context-matching key closes the page, and init retitles it whenever the server settings object
 * is not the default one.
 */
package xaero.pvp.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;

import xaero.common.HudMod;
import xaero.common.IXaeroMinimap;
import xaero.common.gui.GuiEditMode;
import xaero.common.gui.GuiReset;
import xaero.common.gui.GuiWaypoints;
import xaero.common.gui.ScreenSwitchSettingEntry;
import xaero.common.settings.ModSettings;
import xaero.hud.minimap.BuiltInHudModules;
import xaero.hud.minimap.common.config.option.MinimapProfiledConfigOptions;
import xaero.hud.minimap.module.MinimapSession;
import xaero.hud.minimap.radar.category.EntityRadarCategoryManager;
import xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions;
import xaero.hud.pvp.controls.key.BetterPVPKeyMappings;
import xaero.lib.client.controls.util.KeyMappingUtils;
import xaero.lib.client.gui.GuiConstants;
import xaero.lib.client.gui.ISettingEntry;
import xaero.lib.client.gui.config.EditConfigScreen;
import xaero.lib.client.gui.config.context.IEditConfigScreenContext;
import xaero.lib.client.gui.widget.Tooltip;
import xaero.lib.common.config.option.BuiltInProfiledConfigOptions;

public class GuiPvpSettings extends EditConfigScreen {

	public GuiPvpSettings(IXaeroMinimap modMain, Screen parent, Screen escScreen, IEditConfigScreenContext context) {
		super(Component.translatable("gui.xaero_better_pvp_settings"), parent, escScreen, context, HudMod.INSTANCE.getHudConfigs());
		ScreenSwitchSettingEntry customizationEntry = new ScreenSwitchSettingEntry(
				"gui.xaero_custom_settings",
				(current, escape) -> new GuiCustomization(modMain, current, escape, context),
				null, true);
		ScreenSwitchSettingEntry resetEntry = new ScreenSwitchSettingEntry(
				"gui.xaero_reset_config_profile_default",
				(current, escape) -> new GuiReset(this::resetConfirmResult, parent, escape),
				null, true, false);
		ScreenSwitchSettingEntry editEntry = new ScreenSwitchSettingEntry(
				"gui.xaero_edit_mode",
				(current, escape) -> new GuiEditMode(modMain, current, escape, true, Component.translatable("gui.xaero_welcome_edit_mode")),
				context.isClientSide() ? null : new Tooltip(GuiConstants.SETTING_ENTRY_WRONG_CONTEXT_COMPONENT),
				context.isClientSide());
		ScreenSwitchSettingEntry waypointsEntry = new ScreenSwitchSettingEntry(
				"gui.xaero_waypoints",
				(current, escape) -> {
					// With no minimap session, or when waypointsGUI rejects the session, the
					// factory returns null instead of a screen.
					MinimapSession minimapSession = BuiltInHudModules.MINIMAP.getCurrentSession();
					if(minimapSession != null && modMain.getSettings().waypointsGUI(minimapSession))
						return new GuiWaypoints((HudMod) modMain, minimapSession, this, escape);
					return null;
				},
				context.isClientSide() ? null : new Tooltip(GuiConstants.SETTING_ENTRY_WRONG_CONTEXT_COMPONENT),
				() -> {
					if (!context.isClientSide())
						return false;
					MinimapSession minimapSession = BuiltInHudModules.MINIMAP.getCurrentSession();
					return minimapSession != null && modMain.getSettings().waypointsGUI(minimapSession);
				});
		this.entries = new ISettingEntry[]{
				createProfileIDEntry(),
				this.optionEntry(BuiltInProfiledConfigOptions.PROFILE_NAME),
				customizationEntry,
				editEntry,
				this.optionEntry(MinimapProfiledConfigOptions.DISPLAY_MINIMAP),
				waypointsEntry,
				this.optionEntry(BetterPVPProfiledConfigOptions.ARMOR_STATUS),
				this.optionEntry(BetterPVPProfiledConfigOptions.STATUS_EFFECTS),
				this.optionEntry(BetterPVPProfiledConfigOptions.NOTIFICATIONS),
				this.optionEntry(BetterPVPProfiledConfigOptions.XP_DROPS),
				this.optionEntry(BetterPVPProfiledConfigOptions.BETTER_SPRINT),
				this.optionEntry(BetterPVPProfiledConfigOptions.TOGGLED_SNEAK),
				this.optionEntry(BetterPVPProfiledConfigOptions.QUICK_USE),
				this.optionEntry(BetterPVPProfiledConfigOptions.ENTITY_INFO),
				this.optionEntry(BetterPVPProfiledConfigOptions.ITEM_TOOLTIP),
				resetEntry,
				this.optionEntry(BuiltInProfiledConfigOptions.IGNORE_ENFORCEMENT_IF_EDITOR)
		};
		this.canSearch = false;
		this.canSkipWorldRender = false;
		this.shouldRenderEscapeScreen = false;
	}

	@Override
	protected void onEditedProfileSwitch() {
		super.onEditedProfileSwitch();
		// Dropping the edited category here means resetConfirmResult will find it null and reload
		// it from whichever profile is current at that moment.
		EntityRadarCategoryManager categoryManager = HudMod.INSTANCE.getEntityRadarCategoryManager();
		categoryManager.forgetEditedCategory();
	}

	private void resetConfirmResult(boolean confirmed) {
		if(confirmed) {
			EntityRadarCategoryManager categoryManager = HudMod.INSTANCE.getEntityRadarCategoryManager();
			// The category is loaded only when none is held, from the current profile for this
			// channel and the context's side; an existing one is reset as it is, and radar root
			// settings are always reset before the profile.
			if(categoryManager.getEditedCategory() == null)
				categoryManager.loadEditedCategory(context.getCurrentProfile(channel), context.isClientSide());
			categoryManager.resetRootCategorySettings(context);
			resetProfileToDefaults();
		}
		this.minecraft.setScreen(this);
	}

	@Override
	public boolean keyPressed(int key, int scancode, int mods) {
		// The base class sees the key first, and any key it consumes never reaches the close check
		// below.
		if(super.keyPressed(key, scancode, mods))
			return true;
		// the key that opens these settings for the current context also closes them
		if(context.isClientSide() && KeyMappingUtils.inputMatches(InputConstants.Type.KEYSYM, key, BetterPVPKeyMappings.SETTINGS, 0)
			|| !context.isClientSide() && KeyMappingUtils.inputMatches(InputConstants.Type.KEYSYM, key, BetterPVPKeyMappings.SERVER_PROFILES, 0)) {
			// Because && binds tighter than ||, the client context matches only SETTINGS and any
			// other context only SERVER_PROFILES; on a match the page exits toward its escape
			// screen.
			this.onExit(this.escape);
			return true;
		}
		return false;
	}

	@Override
	public void init() {
		super.init();
		this.screenTitle = this.title;
		// This is a reference comparison: any server settings object other than the default
		// instance, equal or not, swaps in the localized server-disabled text behind a
		// section-sign formatting code. The title is reset from this.title on each init, so the
		// notice goes away once the condition no longer holds.
		if(ModSettings.serverSettings != ModSettings.defaultSettings)
			this.screenTitle = Component.literal("\u00a7e" + I18n.get("gui.xaero_server_disabled"));
	}

}
