/*
 * Picks the first hotbar slot holding food, searching from the selected slot up to slot 8 and then
 * wrapping around from slot 0. For example, with slot 5 selected and food in slots 2 and 7, it
 * returns 7.
 */
package xaero.hud.pvp.controls.key.function;

import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponents;

public class QuickEatFunction extends QuickUseFunction {

    protected QuickEatFunction() {
        super(-1);
    }
    
    @Override
    protected int getTargetSlot() {
        Minecraft mc = Minecraft.getInstance();
        for (int i = mc.player.getInventory().getSelectedSlot(); i < 9; i++)
            if (mc.player.getInventory().getItem(i).has(DataComponents.FOOD))
                return i;
        for (int i = 0; i < mc.player.getInventory().getSelectedSlot(); i++)
            if (mc.player.getInventory().getItem(i).has(DataComponents.FOOD))
                return i;
        // No food in slots 0 to 8; QuickUseFunction.onPress treats -1 as nothing to do.
        return -1;
    }
}
