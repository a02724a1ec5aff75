/*
 * Entry point for registering server option value redirectors with the given manager; its method
 * adds none.
 */
package xaero.hud.pvp.common.config.option.value.redirect;

import xaero.lib.common.config.option.value.redirect.OptionValueRedirectorManager;

public class BetterPVPConfigOptionServerRedirectors {

	public static void registerAll(OptionValueRedirectorManager registrar) {
		//keep empty
	}
	
}
