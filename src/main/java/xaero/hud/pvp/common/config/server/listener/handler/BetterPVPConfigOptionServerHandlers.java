/*
 * Entry point for registering server config change handlers on the given listener; its method adds
 * none.
 */
package xaero.hud.pvp.common.config.server.listener.handler;

import xaero.lib.common.config.listener.handler.HandlerBasedConfigChangeListener;

public class BetterPVPConfigOptionServerHandlers {

	public static void registerAll(HandlerBasedConfigChangeListener listener) {
		//keep empty
	}
	
}
