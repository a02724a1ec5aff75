/*
 * Defines six built-in HUD modules for the "xaerobetterpvp" namespace and registers them with a
 * module manager. Each module pairs an id, a translatable display name, session and renderer
 * constructors, a GUI constructor and a profiled config option. addAll registers the six constants
 * in the order they are declared here, so that is the order the manager receives them in.
 */
package xaero.hud.pvp.module;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import xaero.hud.module.HudModule;
import xaero.hud.module.ModuleManager;
import xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions;
import xaero.hud.pvp.module.armor.ArmorStatusRenderer;
import xaero.hud.pvp.module.armor.ArmorStatusSession;
import xaero.hud.pvp.module.effect.StatusEffectRenderer;
import xaero.hud.pvp.module.effect.StatusEffectSession;
import xaero.hud.pvp.module.entityinfo.EntityInfoRenderer;
import xaero.hud.pvp.module.entityinfo.EntityInfoSession;
import xaero.hud.pvp.module.notification.NotificationRenderer;
import xaero.hud.pvp.module.notification.NotificationSession;
import xaero.hud.pvp.module.tooltip.ItemTooltipRenderer;
import xaero.hud.pvp.module.tooltip.ItemTooltipSession;
import xaero.hud.pvp.module.xp.XPRenderer;
import xaero.hud.pvp.module.xp.XPSession;
import xaero.pvp.gui.GuiArmour;
import xaero.pvp.gui.GuiEntityInfo;
import xaero.pvp.gui.GuiItemTooltip;
import xaero.pvp.gui.GuiNotifications;
import xaero.pvp.gui.GuiPotionStatus;

public class BuiltInHudModules {

    /**
     * Each module passes its constructors as method references, so nothing is built until the
     * module itself calls them. The id path and the config option are kept in step by name for
     * every entry.
     */
    public static final HudModule<StatusEffectSession> STATUS_EFFECTS = new HudModule<>(ResourceLocation.fromNamespaceAndPath("xaerobetterpvp", "status_effects"), Component.translatable("gui.xaero_potion_status"), StatusEffectSession::new, StatusEffectRenderer::new, GuiPotionStatus::new, BetterPVPProfiledConfigOptions.STATUS_EFFECTS);
    public static final HudModule<ArmorStatusSession> ARMOR_STATUS = new HudModule<>(ResourceLocation.fromNamespaceAndPath("xaerobetterpvp", "armor_status"), Component.translatable("gui.xaero_armour_status"), ArmorStatusSession::new, ArmorStatusRenderer::new, GuiArmour::new, BetterPVPProfiledConfigOptions.ARMOR_STATUS);
    /**
     * XP drops has no GUI class here; its GUI factory ignores its argument and returns null, so
     * any caller of that factory must handle a null result for this module.
     */
    public static final HudModule<XPSession> XP_DROPS = new HudModule<>(ResourceLocation.fromNamespaceAndPath("xaerobetterpvp", "xp_drops"), Component.translatable("gui.xaero_xp_setting"), XPSession::new, XPRenderer::new, s -> null, BetterPVPProfiledConfigOptions.XP_DROPS);
    public static final HudModule<NotificationSession> NOTIFICATIONS = new HudModule<>(ResourceLocation.fromNamespaceAndPath("xaerobetterpvp", "notifications"), Component.translatable("gui.xaero_notifications"), NotificationSession::new, NotificationRenderer::new, GuiNotifications::new, BetterPVPProfiledConfigOptions.NOTIFICATIONS);
    public static final HudModule<EntityInfoSession> ENTITY_INFO = new HudModule<>(ResourceLocation.fromNamespaceAndPath("xaerobetterpvp", "entity_info"), Component.translatable("gui.xaero_entity_info"), EntityInfoSession::new, EntityInfoRenderer::new, GuiEntityInfo::new, BetterPVPProfiledConfigOptions.ENTITY_INFO);
    public static final HudModule<ItemTooltipSession> ITEM_TOOLTIP = new HudModule<>(ResourceLocation.fromNamespaceAndPath("xaerobetterpvp", "item_tooltip"), Component.translatable("gui.xaero_item_tooltip"), ItemTooltipSession::new, ItemTooltipRenderer::new, GuiItemTooltip::new, BetterPVPProfiledConfigOptions.ITEM_TOOLTIP);

    /**
     * Register each module once, before anything looks modules up through the manager; calling
     * this again would pass the same instances to register a second time.
     */
    public static void addAll(ModuleManager manager) {
        manager.register(STATUS_EFFECTS);
        manager.register(ARMOR_STATUS);
        manager.register(XP_DROPS);
        manager.register(NOTIFICATIONS);
        manager.register(ENTITY_INFO);
        manager.register(ITEM_TOOLTIP);
    }

}
