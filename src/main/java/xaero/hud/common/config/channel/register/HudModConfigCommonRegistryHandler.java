/*
 * Fills the common config channel's registries during HudMod.loadCommon. Only the profiled
 * registry receives options, the minimap's profiled ones; the primary, server change-listener and
 * server redirector methods leave their registries empty.
 */
package xaero.hud.common.config.channel.register;

import xaero.hud.minimap.common.config.option.MinimapProfiledConfigOptions;
import xaero.lib.common.config.option.ConfigOptionManager;
import xaero.lib.common.config.option.value.redirect.OptionValueRedirectorManager;
import xaero.lib.common.config.server.listener.ServerConfigChangeListener;

public class HudModConfigCommonRegistryHandler {

    public void registerPrimaryCommonOptions(ConfigOptionManager registry) {
    }

    public void registerProfiledOptions(ConfigOptionManager registry) {
        MinimapProfiledConfigOptions.registerAll(registry);
    }

    public void registerServerOptionChangeHandlers(ServerConfigChangeListener registry) {
    }

    public void registerOptionServerRedirectors(OptionValueRedirectorManager registry) {
    }

}
