// Replacement, not Xaero's Lib's real class.
package xaero.lib.client.config.channel.register.handler;

import xaero.lib.client.config.listener.ClientConfigChangeListener;
import xaero.lib.client.config.option.ClientConfigOptionManager;
import xaero.lib.client.config.option.ui.ConfigOptionUITypeManager;
import xaero.lib.client.config.option.value.redirect.ClientOptionValueRedirectorManager;

public interface IConfigChannelClientRegistryHandler {

    void registerPrimaryClientOptions(ClientConfigOptionManager manager);

    void registerConfigOptionUITypes(ConfigOptionUITypeManager manager);

    void registerClientOptionChangeHandlers(ClientConfigChangeListener registry);

    void registerOptionClientRedirectors(ClientOptionValueRedirectorManager manager);

}
