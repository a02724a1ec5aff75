/*
 * Extends the shared HUD config registry handler so that each of its four registration hooks first
 * runs the inherited registration and then adds the BetterPVP set to the same registry object. The
 * caller supplies every registry, and this class keeps no state of its own, so the order in which
 * the hooks run is up to the caller.
 */
package xaero.hud.pvp.common.config.channel.register;

import xaero.hud.common.config.channel.register.HudModConfigCommonRegistryHandler;
import xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions;
import xaero.hud.pvp.common.config.option.value.redirect.BetterPVPConfigOptionServerRedirectors;
import xaero.hud.pvp.common.config.primary.option.BetterPVPPrimaryCommonConfigOptions;
import xaero.hud.pvp.common.config.server.listener.handler.BetterPVPConfigOptionServerHandlers;
import xaero.lib.common.config.option.ConfigOptionManager;
import xaero.lib.common.config.option.value.redirect.OptionValueRedirectorManager;
import xaero.lib.common.config.server.listener.ServerConfigChangeListener;

public class BetterPVPConfigCommonRegistryHandler extends HudModConfigCommonRegistryHandler {

    @Override
    public void registerPrimaryCommonOptions(ConfigOptionManager registry) {
        // Running super first puts the base HUD primary options into the registry before the
        // BetterPVP ones are added.
        super.registerPrimaryCommonOptions(registry);
        BetterPVPPrimaryCommonConfigOptions.registerAll(registry);
    }

    @Override
    public void registerProfiledOptions(ConfigOptionManager registry) {
        super.registerProfiledOptions(registry);
        BetterPVPProfiledConfigOptions.registerAll(registry);
    }

    @Override
    public void registerServerOptionChangeHandlers(ServerConfigChangeListener registry) {
        // Server change handlers and redirectors follow the same inherited-then-BetterPVP order as
        // the option hooks.
        super.registerServerOptionChangeHandlers(registry);
        BetterPVPConfigOptionServerHandlers.registerAll(registry);
    }

    @Override
    public void registerOptionServerRedirectors(OptionValueRedirectorManager registry) {
        super.registerOptionServerRedirectors(registry);
        BetterPVPConfigOptionServerRedirectors.registerAll(registry);
    }

}
