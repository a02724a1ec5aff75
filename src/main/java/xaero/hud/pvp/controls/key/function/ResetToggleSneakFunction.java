/*
 * Ends toggled sneaking when its key is released: onRelease clears the shared TOGGLE_SNEAK state,
 * and onPress does nothing.
 */
package xaero.hud.pvp.controls.key.function;

import xaero.hud.controls.key.function.KeyMappingFunction;

public class ResetToggleSneakFunction extends KeyMappingFunction {

    protected ResetToggleSneakFunction() {
        super(false);
    }
    
    @Override
    public void onPress() {
    }

    @Override
    public void onRelease() {
        if(BetterPVPKeyMappingFunctions.TOGGLE_SNEAK.isActive())
            BetterPVPKeyMappingFunctions.TOGGLE_SNEAK.reset();
    }

}
