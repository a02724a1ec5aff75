/*
 * Flips a sneak-toggle flag on each press while the effective TOGGLED_SNEAK option is on. When the
 * game's own toggle-crouch setting is on, a press only sets the sneak key down and leaves the flag
 * unchanged.
 */
package xaero.hud.pvp.controls.key.function;

import net.minecraft.client.Minecraft;

import xaero.common.HudMod;
import xaero.hud.controls.key.function.KeyMappingFunction;
import xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions;

public class ToggleSneakFunction extends KeyMappingFunction {

    private boolean active;
    
    protected ToggleSneakFunction() {
        super(false);
    }

    @Override
    public void onPress() {
        Minecraft mc = Minecraft.getInstance();
        if(!HudMod.INSTANCE.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.TOGGLED_SNEAK))
            return;
        if(mc.options.toggleCrouch().get()) {
            mc.options.keyShift.setDown(true);
            return;
        }
        active = !active;
    }

    @Override
    public void onRelease() {
    }
    
    public boolean isActive() {
        return active;
    }
    
    public void reset() {
        active = false;
    }
    
    /**
     * Reports whether sneak should be forced. The answer is the flag only while TOGGLED_SNEAK is
     * on and the game's toggle-crouch is off. In any other case a set flag is cleared and the
     * result is false, so the state does not linger after the option is turned off.
     */
    public boolean handleForceShiftKeyMapping() {
        if(HudMod.INSTANCE.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.TOGGLED_SNEAK) && !Minecraft.getInstance().options.toggleCrouch().get())
            return this.isActive();
        else if(this.isActive())
            this.reset();
        return false;
    }
}
