/*
 * Registers no client config options; registerAll leaves the given manager untouched.
 */
package xaero.hud.pvp.config.primary.option;

import xaero.lib.client.config.option.ClientConfigOptionManager;

public class BetterPVPPrimaryClientConfigOptions {

	public static void registerAll(ClientConfigOptionManager manager) {
		//keep empty
	}

}
