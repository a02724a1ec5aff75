/*
 * Entry point for registering client config change handlers on the given listener; none are added.
 */
package xaero.hud.pvp.config.listener.handler;

import xaero.lib.client.config.listener.ClientConfigChangeListener;

public class BetterPVPConfigOptionClientHandlers {

	public static void registerAll(ClientConfigChangeListener listener) {
		//keep empty
	}
	
}
