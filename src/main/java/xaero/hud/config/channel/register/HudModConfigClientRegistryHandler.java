/*
 * Fills the client side of the config channel during HudMod.loadClient, which calls these four
 * methods in order before loading client configs. It registers the minimap's primary client
 * options and assigns a UI type to each listed option: a text field for the profile name and
 * toggles for the boolean options. Client change handlers and client redirectors are left empty.
 */
package xaero.hud.config.channel.register;

import xaero.hud.minimap.common.config.option.MinimapProfiledConfigOptions;
import xaero.hud.minimap.config.primary.option.MinimapPrimaryClientConfigOptions;
import xaero.lib.client.config.channel.register.handler.IConfigChannelClientRegistryHandler;
import xaero.lib.client.config.listener.ClientConfigChangeListener;
import xaero.lib.client.config.option.ClientConfigOptionManager;
import xaero.lib.client.config.option.ui.ConfigOptionUITypeManager;
import xaero.lib.client.config.option.ui.type.BuiltInConfigOptionUITypes;
import xaero.lib.client.config.option.value.redirect.ClientOptionValueRedirectorManager;
import xaero.lib.common.config.option.BuiltInProfiledConfigOptions;

public class HudModConfigClientRegistryHandler implements IConfigChannelClientRegistryHandler {

    @Override
    public void registerPrimaryClientOptions(ClientConfigOptionManager manager) {
        // Must come before loadClient's config load, because the UPDATE_NOTIFICATIONS value read
        // afterwards belongs to these options.
        MinimapPrimaryClientConfigOptions.registerAll(manager);
    }

    @Override
    public void registerConfigOptionUITypes(ConfigOptionUITypeManager manager) {
        manager.registerUIType(BuiltInProfiledConfigOptions.PROFILE_NAME, BuiltInConfigOptionUITypes.TEXT);
        manager.registerUIType(BuiltInProfiledConfigOptions.IGNORE_ENFORCEMENT_IF_EDITOR, BuiltInConfigOptionUITypes.TOGGLE);
        manager.registerUIType(MinimapProfiledConfigOptions.DISPLAY_MINIMAP, BuiltInConfigOptionUITypes.TOGGLE);
        manager.registerUIType(MinimapProfiledConfigOptions.BOSS_HEALTH_PUSH_BOX, BuiltInConfigOptionUITypes.TOGGLE);
        manager.registerUIType(MinimapProfiledConfigOptions.POTION_EFFECT_PUSH_BOX, BuiltInConfigOptionUITypes.TOGGLE);
        // This toggle decides whether HudMod starts its update check after loading.
        manager.registerUIType(MinimapPrimaryClientConfigOptions.UPDATE_NOTIFICATIONS, BuiltInConfigOptionUITypes.TOGGLE);
    }

    @Override
    public void registerClientOptionChangeHandlers(ClientConfigChangeListener registry) {
    }

    @Override
    public void registerOptionClientRedirectors(ClientOptionValueRedirectorManager manager) {
    }

}
