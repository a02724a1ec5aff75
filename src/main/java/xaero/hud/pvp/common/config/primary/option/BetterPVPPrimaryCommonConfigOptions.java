/*
 * Registers no common config options; registerAll leaves the manager untouched.
 */
package xaero.hud.pvp.common.config.primary.option;

import xaero.lib.common.config.option.ConfigOptionManager;

public class BetterPVPPrimaryCommonConfigOptions {

	public static void registerAll(ConfigOptionManager manager) {
		//keep empty
	}

}
