/*
 * While its key is held, keeps the forward key forced down so the player keeps moving forward.
 * This happens only when the game's own toggle-sprint setting is off and the effective
 * BETTER_SPRINT option is on. The active flag records that this press forced the key, so a release
 * touches the forward key only after a press that actually forced it.
 */
package xaero.hud.pvp.controls.key.function;

import net.minecraft.client.Minecraft;

import xaero.common.HudMod;
import xaero.hud.controls.key.function.KeyMappingFunction;
import xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions;
import xaero.lib.client.controls.util.KeyMappingUtils;

public class BetterSprintFunction extends KeyMappingFunction {

    private boolean active;
    
    protected BetterSprintFunction() {
        super(true);
    }

    @Override
    public void onPress() {
        Minecraft mc = Minecraft.getInstance();
        if(mc.options.toggleSprint().get())
            return;
        if(!HudMod.INSTANCE.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.BETTER_SPRINT))
            return;
        this.active = true;
        KeyMappingUtils.setKeyState(mc.options.keyUp, true);
    }

    @Override
    public void onRelease() {
        if(!this.active)
            return;
        Minecraft mc = Minecraft.getInstance();
        // Rather than always releasing the forward key, this restores its physical state, so a
        // player still holding it keeps walking. The key is kept up whenever a screen is open.
        KeyMappingUtils.setKeyState(mc.options.keyUp, KeyMappingUtils.isPhysicallyDown(mc.options.keyUp) && mc.screen == null);
        this.active = false;
    }

}
