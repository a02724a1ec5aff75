/*
 * Holds the sixteen chat colours as RGB ints and, in the same order, a translatable name for each,
 * so index i means the same colour in COLORS and COLOR_NAMES.
 */
package xaero.hud.minimap.common.config;

import net.minecraft.network.chat.Component;

public class MinimapConfigConstants {

    // the 16 chat colours
    public static final int[] COLORS = {0x000000, 0x0000AA, 0x00AA00, 0x00AAAA, 0xAA0000, 0xAA00AA, 0xFFAA00, 0xAAAAAA,
            0x555555, 0x5555FF, 0x55FF55, 0x55FFFF, 0xFF5555, 0xFF55FF, 0xFFFF55, 0xFFFFFF};
    public static final Component[] COLOR_NAMES = new Component[COLORS.length];

    static {
        // Each key is "gui.xaero_" plus the name, e.g. gui.xaero_dark_blue for index 1.
        String[] names = {"black", "dark_blue", "dark_green", "dark_aqua", "dark_red", "dark_purple", "gold", "gray",
                "dark_gray", "blue", "green", "aqua", "red", "light_purple", "yellow", "white"};
        for(int i = 0; i < names.length; i++)
            COLOR_NAMES[i] = Component.translatable("gui.xaero_" + names[i]);
    }

}
