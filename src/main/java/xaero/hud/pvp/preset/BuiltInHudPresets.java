/*
 * Defines three fixed HUD layouts, each a HudPreset with an id in the xaerobetterpvp namespace and
 * a translatable name, and hands them to a HudPresetManager. Every preset is assembled through
 * chained builders: one ModulePreset per module, each given a placement of two integers and five
 * flags, then collected into the HudPreset. All three cover the same seven modules in the same
 * order and differ only in placement arguments. The constants are built once when the class
 * initializes, so addAll registers those same instances each time it runs.
 */
package xaero.hud.pvp.preset;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import xaero.hud.preset.HudPreset;
import xaero.hud.preset.HudPresetManager;
import xaero.hud.preset.ModulePreset;
import xaero.hud.pvp.module.BuiltInHudModules;

public class BuiltInHudPresets {

	/**
	 * The minimap module is written with its full package because the imported pvp
	 * BuiltInHudModules class already takes the simple name; the other six modules come from that
	 * imported class. Here only NOTIFICATIONS and ITEM_TOOLTIP get a nonzero second integer, 36
	 * and 78.
	 */
	public static final HudPreset FANCY = HudPreset.Builder.begin().setId(ResourceLocation.fromNamespaceAndPath("xaerobetterpvp", "fancy"))
			.setName(Component.translatable("gui.xaero_preset_fancy"))
			.addModulePreset(
					ModulePreset.Builder.begin(xaero.hud.minimap.BuiltInHudModules.MINIMAP).setPlacement(0, 0, false, true, false, false, false).build())
			.addModulePreset(
					ModulePreset.Builder.begin(BuiltInHudModules.STATUS_EFFECTS).setPlacement(0, 0, true, false, false, false, false).build())
			.addModulePreset(
					ModulePreset.Builder.begin(BuiltInHudModules.ARMOR_STATUS).setPlacement(0, 0, true, false, true, false, false).build())
			.addModulePreset(
					ModulePreset.Builder.begin(BuiltInHudModules.XP_DROPS).setPlacement(0, 0, true, false, true, false, false).build())
			.addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.NOTIFICATIONS).setPlacement(0, 36, true, false, false, false, false).build())
			.addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.ENTITY_INFO).setPlacement(0, 0, false, false, false, false, false).build())
			.addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.ITEM_TOOLTIP).setPlacement(0, 78, false, true, true, false, false).build())
			.build();
	/**
	 * Compared with FANCY, the minimap, status effects, armor status and entity info flags change,
	 * notifications drop their second integer to 0, and the item tooltip's rises from 78 to 136.
	 */
	public static final HudPreset CLASSIC = HudPreset.Builder.begin().setId(ResourceLocation.fromNamespaceAndPath("xaerobetterpvp", "classic"))
			.setName(Component.translatable("gui.xaero_preset_classic"))
			.addModulePreset(
					ModulePreset.Builder.begin(xaero.hud.minimap.BuiltInHudModules.MINIMAP).setPlacement(0, 0, false, false, false, false, false).build())
			.addModulePreset(
					ModulePreset.Builder.begin(BuiltInHudModules.STATUS_EFFECTS).setPlacement(0, 0, false, true, false, false, false).build())
			.addModulePreset(
					ModulePreset.Builder.begin(BuiltInHudModules.ARMOR_STATUS).setPlacement(0, 0, false, true, true, false, false).build())
			.addModulePreset(
					ModulePreset.Builder.begin(BuiltInHudModules.XP_DROPS).setPlacement(0, 0, true, false, true, false, false).build())
			.addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.NOTIFICATIONS).setPlacement(0, 0, true, false, false, false, false).build())
			.addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.ENTITY_INFO).setPlacement(0, 0, false, false, true, false, false).build())
			.addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.ITEM_TOOLTIP).setPlacement(0, 136, false, true, true, false, false).build())
			.build();
	/**
	 * Relative to FANCY, the minimap, armor status, entity info and item tooltip flags differ, and
	 * notifications take 41 instead of 36 as their second integer.
	 */
	public static final HudPreset SOCIAL = HudPreset.Builder.begin().setId(ResourceLocation.fromNamespaceAndPath("xaerobetterpvp", "social"))
			.setName(Component.translatable("gui.xaero_preset_social"))
			.addModulePreset(
					ModulePreset.Builder.begin(xaero.hud.minimap.BuiltInHudModules.MINIMAP).setPlacement(0, 0, false, false, false, false, false).build())
			.addModulePreset(
					ModulePreset.Builder.begin(BuiltInHudModules.STATUS_EFFECTS).setPlacement(0, 0, true, false, false, false, false).build())
			.addModulePreset(
					ModulePreset.Builder.begin(BuiltInHudModules.ARMOR_STATUS).setPlacement(0, 0, true, false, false, false, false).build())
			.addModulePreset(
					ModulePreset.Builder.begin(BuiltInHudModules.XP_DROPS).setPlacement(0, 0, true, false, true, false, false).build())
			.addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.NOTIFICATIONS).setPlacement(0, 41, true, false, false, false, false).build())
			.addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.ENTITY_INFO).setPlacement(0, 0, false, false, true, false, false).build())
			.addModulePreset(ModulePreset.Builder.begin(BuiltInHudModules.ITEM_TOOLTIP).setPlacement(0, 78, false, true, false, false, false).build())
			.build();

	/**
	 * Registers in the order FANCY, CLASSIC, SOCIAL; the manager must be non-null, since the first
	 * register call dereferences it.
	 */
	public static void addAll(HudPresetManager manager) {
		manager.register(FANCY);
		manager.register(CLASSIC);
		manager.register(SOCIAL);
	}
}
