/*
 * Ties each Better PVP profiled option to a flag read from the legacy settings object, through a
 * shared redirector manager. registerAll makes one register call per option, and every call has
 * the same shape. The only thing that changes between calls is the option constant and the
 * disabled getter it is paired with. The settings are fetched through HudMod.INSTANCE each time a
 * lambda runs, not when registration happens.
 */
package xaero.hud.pvp.config.option.value.redirect;

import xaero.common.HudMod;
import xaero.hud.minimap.config.option.value.redirect.MinimapConfigOptionClientRedirectors;
import xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions;
import xaero.lib.client.config.option.value.redirect.ClientOptionValueRedirectorManager;
import xaero.pvp.settings.BPVPModSettings;

/**
 * Has no state and only a static entry point, so the caller decides when registration happens.
 */
public class BetterPVPConfigOptionClientRedirectors {

	/**
	 * Each call passes six arguments: the option, a supplier that always returns false, a channel
	 * function that reads a legacy disabled flag, a screen function that always returns null, a
	 * literal null, and a supplier of the legacy plugin tooltip shared with the minimap
	 * redirectors.
	 */
	public static void registerAll(ClientOptionValueRedirectorManager registrar) {
		
		
		
		// The cast throws ClassCastException if HudMod.INSTANCE.getSettings() returns anything
		// other than a BPVPModSettings instance, so the settings must be that subclass whenever
		// this lambda runs.
		registrar.register(BetterPVPProfiledConfigOptions.STATUS_EFFECTS, () -> false, channel -> ((BPVPModSettings) HudMod.INSTANCE.getSettings()).potionStatusDisabled(), screen -> null, null, () -> MinimapConfigOptionClientRedirectors.LEGACY_PLUGIN_TOOLTIP);
		registrar.register(BetterPVPProfiledConfigOptions.ARMOR_STATUS, () -> false, channel -> ((BPVPModSettings) HudMod.INSTANCE.getSettings()).armourStatusDisabled(), screen -> null, null, () -> MinimapConfigOptionClientRedirectors.LEGACY_PLUGIN_TOOLTIP);
		registrar.register(BetterPVPProfiledConfigOptions.XP_DROPS, () -> false, channel -> ((BPVPModSettings) HudMod.INSTANCE.getSettings()).xpDropsDisabled(), screen -> null, null, () -> MinimapConfigOptionClientRedirectors.LEGACY_PLUGIN_TOOLTIP);
		registrar.register(BetterPVPProfiledConfigOptions.NOTIFICATIONS, () -> false, channel -> ((BPVPModSettings) HudMod.INSTANCE.getSettings()).notificationsDisabled(), screen -> null, null, () -> MinimapConfigOptionClientRedirectors.LEGACY_PLUGIN_TOOLTIP);
		registrar.register(BetterPVPProfiledConfigOptions.ENTITY_INFO, () -> false, channel -> ((BPVPModSettings) HudMod.INSTANCE.getSettings()).entityInfoDisabled(), screen -> null, null, () -> MinimapConfigOptionClientRedirectors.LEGACY_PLUGIN_TOOLTIP);
		registrar.register(BetterPVPProfiledConfigOptions.BETTER_SPRINT, () -> false, channel -> ((BPVPModSettings) HudMod.INSTANCE.getSettings()).betterSprintDisabled(), screen -> null, null, () -> MinimapConfigOptionClientRedirectors.LEGACY_PLUGIN_TOOLTIP);
		registrar.register(BetterPVPProfiledConfigOptions.TOGGLED_SNEAK, () -> false, channel -> ((BPVPModSettings) HudMod.INSTANCE.getSettings()).toggleSneakDisabled(), screen -> null, null, () -> MinimapConfigOptionClientRedirectors.LEGACY_PLUGIN_TOOLTIP);
		// The getter names do not always match the option names, so QUICK_USE reads
		// quickItemsDisabled.
		registrar.register(BetterPVPProfiledConfigOptions.QUICK_USE, () -> false, channel -> ((BPVPModSettings) HudMod.INSTANCE.getSettings()).quickItemsDisabled(), screen -> null, null, () -> MinimapConfigOptionClientRedirectors.LEGACY_PLUGIN_TOOLTIP);
		
		
		
		
		
		// DISPLAY_ARROWS reads archeryStatusDisabled.
		registrar.register(BetterPVPProfiledConfigOptions.DISPLAY_ARROWS, () -> false, channel -> ((BPVPModSettings) HudMod.INSTANCE.getSettings()).archeryStatusDisabled(), screen -> null, null, () -> MinimapConfigOptionClientRedirectors.LEGACY_PLUGIN_TOOLTIP);
		// Enchantment display is read from an armour-status sub-flag, not from a separate status
		// flag of its own.
		registrar.register(BetterPVPProfiledConfigOptions.DISPLAY_ENCHANTMENTS, () -> false, channel -> ((BPVPModSettings) HudMod.INSTANCE.getSettings()).armourStatusShowEnchantsDisabled(), screen -> null, null, () -> MinimapConfigOptionClientRedirectors.LEGACY_PLUGIN_TOOLTIP);


		
		// Every notification sub-option below reads its own flag, separate from the NOTIFICATIONS
		// flag registered above.
		registrar.register(BetterPVPProfiledConfigOptions.NOTIFICATION_HUNGER, () -> false, channel -> ((BPVPModSettings) HudMod.INSTANCE.getSettings()).notificationHungerDisabled(), screen -> null, null, () -> MinimapConfigOptionClientRedirectors.LEGACY_PLUGIN_TOOLTIP);
		registrar.register(BetterPVPProfiledConfigOptions.NOTIFICATION_HEALTH, () -> false, channel -> ((BPVPModSettings) HudMod.INSTANCE.getSettings()).notificationHPDisabled(), screen -> null, null, () -> MinimapConfigOptionClientRedirectors.LEGACY_PLUGIN_TOOLTIP);
		// Explosion reads notificationTNTDisabled, health reads notificationHPDisabled, and being
		// shot reads notificationArrowDisabled.
		registrar.register(BetterPVPProfiledConfigOptions.NOTIFICATION_EXPLOSION, () -> false, channel -> ((BPVPModSettings) HudMod.INSTANCE.getSettings()).notificationTNTDisabled(), screen -> null, null, () -> MinimapConfigOptionClientRedirectors.LEGACY_PLUGIN_TOOLTIP);
		registrar.register(BetterPVPProfiledConfigOptions.NOTIFICATION_AIR, () -> false, channel -> ((BPVPModSettings) HudMod.INSTANCE.getSettings()).notificationAirDisabled(), screen -> null, null, () -> MinimapConfigOptionClientRedirectors.LEGACY_PLUGIN_TOOLTIP);
		registrar.register(BetterPVPProfiledConfigOptions.NOTIFICATION_BEING_SHOT, () -> false, channel -> ((BPVPModSettings) HudMod.INSTANCE.getSettings()).notificationArrowDisabled(), screen -> null, null, () -> MinimapConfigOptionClientRedirectors.LEGACY_PLUGIN_TOOLTIP);
	
	}
	
}
