/*
 * Runs the base client load, then adds the built-in modules and after them the built-in presets to
 * the mod's managers.
 */
package xaero.pvp;

import xaero.common.HudClientOnlyBase;
import xaero.common.HudMod;
import xaero.hud.pvp.module.BuiltInHudModules;
import xaero.hud.pvp.preset.BuiltInHudPresets;

public class BetterPVPClientOnly extends HudClientOnlyBase {

    @Override
    public void load(HudMod modMain) {
        super.load(modMain);
        BuiltInHudModules.addAll(modMain.getModuleManager());
        BuiltInHudPresets.addAll(modMain.getPresetManager());
    }

}
