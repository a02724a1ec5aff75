/*
 * Registers the built-in minimap module with the mod's module manager during client loading.
 */
package xaero.common;

import xaero.hud.minimap.BuiltInHudModules;

public class HudClientOnlyBase {

    public void load(HudMod modMain) {
        modMain.getModuleManager().register(BuiltInHudModules.MINIMAP);
    }

}
