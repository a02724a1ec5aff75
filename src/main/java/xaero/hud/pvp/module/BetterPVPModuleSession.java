/*
 * Base for module sessions that keep the mod instance typed as BetterPVP, checked once at
 * construction, so subclasses use it without casting.
 */
package xaero.hud.pvp.module;

import xaero.common.HudMod;
import xaero.hud.module.HudModule;
import xaero.hud.module.ModuleSession;
import xaero.pvp.BetterPVP;

public abstract class BetterPVPModuleSession<MS extends BetterPVPModuleSession<MS>> extends ModuleSession<MS> {

    protected final BetterPVP betterPVP;

    public BetterPVPModuleSession(HudMod modMain, HudModule<MS> reference) {
        super(modMain, reference);
        // Any other HudMod fails with IllegalArgumentException after the super constructor has
        // already run, so betterPVP is never left unset.
        if(modMain instanceof BetterPVP)
            this.betterPVP = (BetterPVP) modMain;
        else throw new IllegalArgumentException();
    }

}
