/*
 * Extends the shared HUD client config registration with the PvP-specific entries. Each of the
 * four hooks (primary client options, option UI types, option change handlers and value
 * redirectors) first runs the superclass step and then registers the PvP set into the same manager
 * or listener, so the base entries are always in place before the PvP ones are added.
 */
package xaero.hud.pvp.config.register;

import xaero.hud.config.channel.register.HudModConfigClientRegistryHandler;
import xaero.hud.pvp.config.listener.handler.BetterPVPConfigOptionClientHandlers;
import xaero.hud.pvp.config.option.ui.BetterPVPConfigOptionUIRegister;
import xaero.hud.pvp.config.option.value.redirect.BetterPVPConfigOptionClientRedirectors;
import xaero.hud.pvp.config.primary.option.BetterPVPPrimaryClientConfigOptions;
import xaero.lib.client.config.listener.ClientConfigChangeListener;
import xaero.lib.client.config.option.ClientConfigOptionManager;
import xaero.lib.client.config.option.ui.ConfigOptionUITypeManager;
import xaero.lib.client.config.option.value.redirect.ClientOptionValueRedirectorManager;

public class BetterPVPConfigClientRegistryHandler extends HudModConfigClientRegistryHandler {
    
    @Override
    public void registerPrimaryClientOptions(ClientConfigOptionManager manager) {
        // The base HUD options go in first; keep this call ahead of the PvP registration so both
        // sets end up in the one manager.
        super.registerPrimaryClientOptions(manager);
        
        BetterPVPPrimaryClientConfigOptions.registerAll(manager);
    }
    
    @Override
    public void registerConfigOptionUITypes(ConfigOptionUITypeManager manager) {
        super.registerConfigOptionUITypes(manager);
        
        BetterPVPConfigOptionUIRegister.registerAll(manager);
    }
    
    @Override
    public void registerClientOptionChangeHandlers(ClientConfigChangeListener registry) {
        super.registerClientOptionChangeHandlers(registry);
        
        BetterPVPConfigOptionClientHandlers.registerAll(registry);
    }
    
    @Override
    public void registerOptionClientRedirectors(ClientOptionValueRedirectorManager manager) {
        super.registerOptionClientRedirectors(manager);

        // Same pattern as the other hooks: base redirectors first, then the PvP ones.
        BetterPVPConfigOptionClientRedirectors.registerAll(manager);
    }
    
}
