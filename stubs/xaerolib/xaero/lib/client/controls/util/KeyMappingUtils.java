// Replacement, not Xaero's Lib's real class.
package xaero.lib.client.controls.util;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

public class KeyMappingUtils {

    public static boolean inputMatches(InputConstants.Type type, int key, KeyMapping keyMapping, int scancode) {
        return keyMapping.getKey().getType() == type && keyMapping.getKey().getValue() == key;
    }

    public static void setKeyState(KeyMapping keyMapping, boolean down) {
        keyMapping.setDown(down);
    }

    public static boolean isPhysicallyDown(KeyMapping keyMapping) {
        return !keyMapping.isUnbound() && InputConstants.isKeyDown(Minecraft.getInstance().getWindow().getWindow(), keyMapping.getKey().getValue());
    }

}
