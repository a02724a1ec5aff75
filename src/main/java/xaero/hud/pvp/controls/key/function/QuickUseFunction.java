/*
 * On press, switches the hotbar to a target slot and holds the use key down; on release, lets go
 * of use and switches back to the slot that was selected before.
 */
package xaero.hud.pvp.controls.key.function;

import net.minecraft.client.Minecraft;

import xaero.common.HudMod;
import xaero.hud.controls.key.function.KeyMappingFunction;
import xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions;
import xaero.lib.client.controls.util.KeyMappingUtils;

public class QuickUseFunction extends KeyMappingFunction {

    /**
     * Static, so it is shared by every quick-use and quick-eat instance. Only the first of
     * overlapping presses records the slot. The first release restores that slot and resets this
     * to -1, and later releases then return early.
     */
    private static int SLOT_TO_RESTORE = -1;
    private final int targetSlot;
    
    protected QuickUseFunction(int targetSlot) {
        super(true);
        this.targetSlot = targetSlot;
    }
    
    protected int getTargetSlot() {
        return this.targetSlot;
    }
    
    @Override
    public void onPress() {
        if(!HudMod.INSTANCE.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.QUICK_USE))
            return;
        Minecraft mc = Minecraft.getInstance();
        // A use key that is already physically held is left alone, and the slot is not switched.
        if (KeyMappingUtils.isPhysicallyDown(mc.options.keyUse)) 
            return; 
        int selected = getTargetSlot(); 
        if (selected == -1) 
            return; 
        if(SLOT_TO_RESTORE == -1)
            SLOT_TO_RESTORE = mc.player.getInventory().getSelectedSlot();
        mc.player.getInventory().setSelectedSlot(selected);
        KeyMappingUtils.setKeyState(mc.options.keyUse, true);
    }

    @Override
    public void onRelease() {
        if(SLOT_TO_RESTORE == -1)
            return;
        Minecraft mc = Minecraft.getInstance();
        // If the player is physically holding use, the key stays down instead of being cut off.
        if (!KeyMappingUtils.isPhysicallyDown(mc.options.keyUse))
            KeyMappingUtils.setKeyState(mc.options.keyUse, false);
        mc.player.getInventory().setSelectedSlot(SLOT_TO_RESTORE);
        SLOT_TO_RESTORE = -1;
    }

}
