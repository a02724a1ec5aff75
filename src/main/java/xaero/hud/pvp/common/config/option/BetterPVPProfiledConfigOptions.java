/*
 * Declares the settings kept per profile for the HUD's status, notification, entity-info, tooltip
 * and movement features. Each setting is built as a yes/no option, an integer index range or a
 * stepped decimal value, with an id, default, bounds, display name and optional formatter. Every
 * builder is handed the private list ALL, and registerAll later walks that list into a
 * ConfigOptionManager. Static initializers run top to bottom before any static method can execute,
 * so the list is complete by the time registerAll is called.
 */
package xaero.hud.pvp.common.config.option;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

import xaero.hud.minimap.common.config.MinimapConfigConstants;
import xaero.hud.pvp.common.config.BetterPVPConfigConstants;
import xaero.lib.common.config.option.BooleanConfigOption;
import xaero.lib.common.config.option.ConfigOption;
import xaero.lib.common.config.option.ConfigOptionManager;
import xaero.lib.common.config.option.RangeConfigOption;
import xaero.lib.common.config.option.SteppedConfigOption;
import xaero.lib.common.config.util.ConfigUtils;

/**
 * Holds only static state; the options are shared singletons that other code reads directly
 * through these fields.
 */
public class BetterPVPProfiledConfigOptions {
	/**
	 * Must stay declared above every option, because static fields initialize in textual order and
	 * a later declaration would still be null when the first build call runs. It is private and
	 * only passed to build and read by registerAll. That makes build(ALL) the only way an option
	 * reaches the manager, and the list keeps declaration order.
	 */
	private static final List<ConfigOption<?>> ALL = new ArrayList<>();

	/**
	 * An option declared without build(ALL) would still exist as a field but would never be handed
	 * to the manager by registerAll.
	 */
	public static final BooleanConfigOption STATUS_EFFECTS = BooleanConfigOption.Builder.begin()
			.setId("display_status_effects")
			.setDefaultValue(true)
			.setDisplayName(Component.translatable("gui.xaero_potion_status"))
			.setTooltip(Component.translatable("gui.xaero_box_potion_effects"))
			.build(ALL);
	public static final BooleanConfigOption ARMOR_STATUS = BooleanConfigOption.Builder.begin()
			.setId("display_armor_status")
			.setDefaultValue(true)
			.setDisplayName(Component.translatable("gui.xaero_armour_status"))
			.setTooltip(Component.translatable("gui.xaero_box_armour_status"))
			.build(ALL);
	public static final BooleanConfigOption XP_DROPS = BooleanConfigOption.Builder.begin()
			.setId("display_xp_drops")
			.setDefaultValue(true)
			.setDisplayName(Component.translatable("gui.xaero_xp_setting"))
			.setTooltip(Component.translatable("gui.xaero_box_xp"))
			.build(ALL);
	public static final BooleanConfigOption NOTIFICATIONS = BooleanConfigOption.Builder.begin()
			.setId("display_notifications")
			.setDefaultValue(true)
			.setDisplayName(Component.translatable("gui.xaero_notifications"))
			.setTooltip(Component.translatable("gui.xaero_box_notifications"))
			.build(ALL);
	public static final BooleanConfigOption ENTITY_INFO = BooleanConfigOption.Builder.begin()
			.setId("display_entity_info")
			.setDefaultValue(true)
			.setDisplayName(Component.translatable("gui.xaero_entity_info"))
			.setTooltip(Component.translatable("gui.xaero_box_entity_info"))
			.build(ALL);
	/**
	 * Unlike the toggles above it, no tooltip is set here, so the builder's own tooltip default
	 * applies.
	 */
	public static final BooleanConfigOption ITEM_TOOLTIP = BooleanConfigOption.Builder.begin()
			.setId("display_item_tooltip")
			.setDefaultValue(true)
			.setDisplayName(Component.translatable("gui.xaero_item_tooltip"))
			.build(ALL);
	public static final BooleanConfigOption BETTER_SPRINT = BooleanConfigOption.Builder.begin()
			.setId("better_sprint")
			.setDefaultValue(true)
			.setDisplayName(Component.translatable("gui.xaero_sprint"))
			.setTooltip(Component.translatable("gui.xaero_box_sprint"))
			.build(ALL);
	public static final BooleanConfigOption TOGGLED_SNEAK = BooleanConfigOption.Builder.begin()
			.setId("toggled_sneak")
			.setDefaultValue(true)
			.setDisplayName(Component.translatable("gui.xaero_sneak"))
			.setTooltip(Component.translatable("gui.xaero_box_sneak"))
			.build(ALL);
	public static final BooleanConfigOption QUICK_USE = BooleanConfigOption.Builder.begin()
			.setId("quick_use")
			.setDefaultValue(true)
			.setDisplayName(Component.translatable("gui.xaero_quick_use"))
			.setTooltip(Component.translatable("gui.xaero_box_quick_use"))
			.build(ALL);
	/**
	 * The display getter indexes DURABILITY_NAMES with the stored value, so that array needs at
	 * least four entries for indices 0 to 3. The default of 2 shows the third name.
	 */
	public static final RangeConfigOption DISPLAY_DURABILITY = RangeConfigOption.Builder.begin()
			.setId("armor_status_durability")
			.setDefaultValue(2)
			.setMinIndex(0)
			.setMaxIndex(3)
			.setDisplayName(Component.translatable("gui.xaero_durability"))
			.setDisplayGetter((o, v) -> BetterPVPConfigConstants.DURABILITY_NAMES[v])
			.build(ALL);
	public static final BooleanConfigOption DISPLAY_ARROWS = BooleanConfigOption.Builder.begin()
			.setId("armor_status_arrows")
			.setDefaultValue(true)
			.setDisplayName(Component.translatable("gui.xaero_archery_status"))
			.build(ALL);
	public static final BooleanConfigOption DISPLAY_ENCHANTMENTS = BooleanConfigOption.Builder.begin()
			.setId("armor_status_enchantments")
			.setDefaultValue(true)
			.setDisplayName(Component.translatable("gui.xaero_show_enchants"))
			.build(ALL);
	/**
	 * The upper bound follows COLORS.length - 1, so adding a color widens the range automatically.
	 * COLOR_NAMES is indexed with the same value and so must be at least as long as COLORS. The
	 * name is copied before withColor so the shared constant component is not restyled. The
	 * default of 7 assumes at least eight colors.
	 */
	public static final RangeConfigOption ENCHANTMENT_COLOR = RangeConfigOption.Builder.begin()
			.setId("armor_status_enchantment_color")
			.setDefaultValue(7)
			.setMinIndex(0)
			.setMaxIndex(MinimapConfigConstants.COLORS.length - 1)
			.setDisplayName(Component.translatable("gui.xaero_enchants_color"))
			.setDisplayGetter((o, v) -> MinimapConfigConstants.COLOR_NAMES[v].copy().withColor(MinimapConfigConstants.COLORS[v]))
			.build(ALL);
	public static final BooleanConfigOption DISPLAY_MAIN_HAND = BooleanConfigOption.Builder.begin()
			.setId("armor_status_main_hand")
			.setDefaultValue(true)
			.setDisplayName(Component.translatable("gui.xaero_armour_main_hand"))
			.build(ALL);
	public static final BooleanConfigOption DISPLAY_OFF_HAND = BooleanConfigOption.Builder.begin()
			.setId("armor_status_off_hand")
			.setDefaultValue(true)
			.setDisplayName(Component.translatable("gui.xaero_armour_off_hand"))
			.build(ALL);
	public static final BooleanConfigOption DISPLAY_FULL_QUANTITY = BooleanConfigOption.Builder.begin()
			.setId("armor_status_full_quantity")
			.setDefaultValue(false)
			.setDisplayName(Component.translatable("gui.xaero_show_full_amount"))
			.build(ALL);
	/**
	 * Only indices 0 and 1 are reachable, matching lookups into
	 * HELD_ITEMS_CENTERED_POSITION_NAMES, which therefore needs two entries.
	 */
	public static final RangeConfigOption HELD_ITEMS_CENTERED_POSITION = RangeConfigOption.Builder.begin()
			.setId("armor_status_held_items_centered_position")
			.setDefaultValue(0)
			.setMinIndex(0)
			.setMaxIndex(1)
			.setDisplayName(Component.translatable("gui.xaero_held_centered_position"))
			.setDisplayGetter((o, v) -> BetterPVPConfigConstants.HELD_ITEMS_CENTERED_POSITION_NAMES[v])
			.build(ALL);
	public static final BooleanConfigOption DISPLAY_EFFECT_NAMES = BooleanConfigOption.Builder.begin()
			.setId("effect_status_names")
			.setDefaultValue(true)
			.setDisplayName(Component.translatable("gui.xaero_potion_names"))
			.build(ALL);
	public static final BooleanConfigOption EFFECT_BLINKING = BooleanConfigOption.Builder.begin()
			.setId("effect_status_blinking")
			.setDefaultValue(true)
			.setDisplayName(Component.translatable("gui.xaero_potion_effects_blink"))
			.build(ALL);
	/**
	 * The validator checks only the lower bound, while the index range limits the selectable
	 * values to 0 through 10. No display getter is set, so the builder's default display applies.
	 */
	public static final RangeConfigOption ITEM_TOOLTIP_MIN_LINES = RangeConfigOption.Builder.begin()
			.setId("item_tooltip_minimum_lines")
			.setDefaultValue(2)
			.setMinIndex(0)
			.setMaxIndex(10)
			.setValidator(v -> v >= 0)
			.setDisplayName(Component.translatable("gui.xaero_item_tooltip_min_lines"))
			.build(ALL);
	/**
	 * Values run from 0.5 to 20 in steps of 0.5, which gives 40 positions; the default of 2.5 is
	 * the fifth. The display appends a literal "s" rather than a translated unit. The validator
	 * accepts any non-negative value, independent of the 0.5 minimum.
	 */
	public static final SteppedConfigOption ITEM_TOOLTIP_TIME = SteppedConfigOption.Builder.begin()
			.setId("item_tooltip_time")
			.setDefaultValue(2.5D)
			.setMinValue(0.5D)
			.setMaxValue(20D)
			.setStep(0.5D)
			.setValidator(v -> v >= 0)
			.setDisplayGetter((o, v) -> ConfigUtils.getDisplayForSimpleNumber(o, v, Component.literal("s")))
			.setDisplayName(Component.translatable("gui.xaero_item_tooltip_time"))
			.build(ALL);
	public static final BooleanConfigOption NOTIFICATION_HUNGER = BooleanConfigOption.Builder.begin()
			.setId("notifications_hunger")
			.setDefaultValue(true)
			.setDisplayName(Component.translatable("gui.xaero_hunger_setting"))
			.build(ALL);
	public static final BooleanConfigOption NOTIFICATION_HEALTH = BooleanConfigOption.Builder.begin()
			.setId("notifications_health")
			.setDefaultValue(true)
			.setDisplayName(Component.translatable("gui.xaero_hp_setting"))
			.build(ALL);
	public static final BooleanConfigOption NOTIFICATION_EXPLOSION = BooleanConfigOption.Builder.begin()
			.setId("notifications_explosion")
			.setDefaultValue(true)
			.setDisplayName(Component.translatable("gui.xaero_explosion_setting"))
			.build(ALL);
	public static final BooleanConfigOption NOTIFICATION_BEING_SHOT = BooleanConfigOption.Builder.begin()
			.setId("notifications_being_shot")
			.setDefaultValue(true)
			.setDisplayName(Component.translatable("gui.xaero_being_shot_setting"))
			.build(ALL);
	public static final BooleanConfigOption NOTIFICATION_AIR = BooleanConfigOption.Builder.begin()
			.setId("notifications_air")
			.setDefaultValue(true)
			.setDisplayName(Component.translatable("gui.xaero_air_setting"))
			.build(ALL);
	/**
	 * Hunger, health and air thresholds share the same 1 to 10 range and differ only in id, name
	 * and default. Hunger and air default to 3, and health defaults to 2.
	 */
	public static final RangeConfigOption HUNGER_LOW = RangeConfigOption.Builder.begin()
			.setId("notifications_low_hunger")
			.setDefaultValue(3)
			.setMinIndex(1)
			.setMaxIndex(10)
			.setDisplayName(Component.translatable("gui.xaero_hunger_low"))
			.build(ALL);
	public static final RangeConfigOption HEALTH_LOW = RangeConfigOption.Builder.begin()
			.setId("notifications_low_health")
			.setDefaultValue(2)
			.setMinIndex(1)
			.setMaxIndex(10)
			.setDisplayName(Component.translatable("gui.xaero_hp_low"))
			.build(ALL);
	public static final RangeConfigOption AIR_LOW = RangeConfigOption.Builder.begin()
			.setId("notifications_low_air")
			.setDefaultValue(3)
			.setMinIndex(1)
			.setMaxIndex(10)
			.setDisplayName(Component.translatable("gui.xaero_air_low"))
			.build(ALL);
	/**
	 * Zero is selectable here, unlike the notification thresholds. The unit suffix comes from a
	 * translation key, unlike the literal "s" on ITEM_TOOLTIP_TIME.
	 */
	public static final RangeConfigOption ENTITY_INFO_TIME = RangeConfigOption.Builder.begin()
			.setId("entity_info_time")
			.setDefaultValue(1)
			.setMinIndex(0)
			.setMaxIndex(5)
			.setDisplayGetter((o, v) -> ConfigUtils.getDisplayForSimpleNumber(o, v, Component.translatable("gui.xaero_unit_s")))
			.setDisplayName(Component.translatable("gui.xaero_entity_info_stay"))
			.build(ALL);
	/**
	 * The range allows 1 to 40, and the default is 6.
	 */
	public static final RangeConfigOption ENTITY_INFO_DISTANCE = RangeConfigOption.Builder.begin()
			.setId("entity_info_distance")
			.setDefaultValue(6)
			.setMinIndex(1)
			.setMaxIndex(40)
			.setDisplayName(Component.translatable("gui.xaero_entity_info_distance"))
			.build(ALL);
	/**
	 * From 10 to 1000 in steps of 10 there are (1000 - 10) / 10 + 1 = 100 positions, and the
	 * default of 100 is the tenth. The validator's lower limit matches the minimum value.
	 */
	public static final SteppedConfigOption ENTITY_INFO_MAX_HEARTS = SteppedConfigOption.Builder.begin()
			.setId("entity_info_max_hearts")
			.setDefaultValue(100D)
			.setMinValue(10D)
			.setMaxValue(1000D)
			.setStep(10D)
			.setValidator(v -> v >= 10D)
			.setDisplayName(Component.translatable("gui.xaero_entity_info_max_hearts"))
			.build(ALL);
	/**
	 * Defaults to off, as does the armor-in-numbers option below.
	 */
	public static final BooleanConfigOption ENTITY_INFO_HEALTH_NUMBERS = BooleanConfigOption.Builder.begin()
			.setId("entity_info_health_in_numbers")
			.setDefaultValue(false)
			.setDisplayName(Component.translatable("gui.xaero_entity_info_numbers"))
			.build(ALL);
	public static final BooleanConfigOption ENTITY_INFO_ARMOR = BooleanConfigOption.Builder.begin()
			.setId("entity_info_display_armor")
			.setDefaultValue(true)
			.setDisplayName(Component.translatable("gui.xaero_entity_info_armour"))
			.build(ALL);
	public static final BooleanConfigOption ENTITY_INFO_ARMOR_NUMBERS = BooleanConfigOption.Builder.begin()
			.setId("entity_info_armor_in_numbers")
			.setDefaultValue(false)
			.setDisplayName(Component.translatable("gui.xaero_entity_info_armour_numbers"))
			.build(ALL);
	public static final BooleanConfigOption ENTITY_INFO_MODEL = BooleanConfigOption.Builder.begin()
			.setId("entity_info_display_model")
			.setDefaultValue(true)
			.setDisplayName(Component.translatable("gui.xaero_show_entity_model"))
			.build(ALL);
	public static final BooleanConfigOption ENTITY_INFO_EFFECTS = BooleanConfigOption.Builder.begin()
			.setId("entity_info_display_effects")
			.setDefaultValue(true)
			.setDisplayName(Component.translatable("gui.xaero_entity_info_potion_effects"))
			.build(ALL);
	/**
	 * The scale starts at 1 rather than 0, so the smallest selectable value is also the default.
	 */
	public static final RangeConfigOption ENTITY_INFO_EFFECTS_SCALE = RangeConfigOption.Builder.begin()
			.setId("entity_info_effects_scale")
			.setDefaultValue(1)
			.setMinIndex(1)
			.setMaxIndex(4)
			.setDisplayName(Component.translatable("gui.xaero_entity_info_potion_effects_scale"))
			.build(ALL);

	/**
	 * Registers options in declaration order, because ALL is an ArrayList filled by the static
	 * initializers. Each call registers every option again; how repeated registration is handled
	 * is decided by the manager.
	 */
	public static void registerAll(ConfigOptionManager manager) {
		for (ConfigOption<?> option : ALL) {
			manager.register(option);
		}
	}
}
