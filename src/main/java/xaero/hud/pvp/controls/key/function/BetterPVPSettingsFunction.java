/*
 * Opens a settings screen when its key is pressed and does nothing on release; super(true) makes
 * its key count as released while any screen is open. Without server profiles it opens the main
 * settings over the current screen. With server profiles it opens the server-context PVP settings,
 * and only for an editor.
 */
package xaero.hud.pvp.controls.key.function;

import net.minecraft.client.Minecraft;

import xaero.common.HudMod;
import xaero.hud.controls.key.function.KeyMappingFunction;
import xaero.lib.client.gui.config.context.BuiltInEditConfigScreenContexts;
import xaero.pvp.gui.GuiPvpSettings;

public class BetterPVPSettingsFunction extends KeyMappingFunction {

    private final boolean serverProfiles;

    protected BetterPVPSettingsFunction(boolean serverProfiles) {
        super(true);
        this.serverProfiles = serverProfiles;
    }

    @Override
    public void onPress() {
        Minecraft mc = Minecraft.getInstance();
        if(!serverProfiles) {
            HudMod.INSTANCE.getGuiHelper().openMainSettingsFromScreen(mc.screen);
            return;
        }
        // only an editor (operator or singleplayer) may edit what the server enforces
        if(HudMod.INSTANCE.getHudConfigs().getClientConfigManager().isEditor())
            mc.setScreen(new GuiPvpSettings(HudMod.INSTANCE, null, null, BuiltInEditConfigScreenContexts.SERVER));
    }

    @Override
    public void onRelease() {
    }

}
