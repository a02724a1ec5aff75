/*
 * Static translatable labels naming the choices of two config settings: durability display style
 * and where centered held items sit.
 */
package xaero.hud.pvp.common.config;

import net.minecraft.network.chat.Component;

public class BetterPVPConfigConstants {

    /**
     * Four labels; Component.translatable resolves each key against the active language when
     * shown.
     */
    public static final Component[] DURABILITY_NAMES = new Component[] {
        Component.translatable("gui.xaero_percent"),
        Component.translatable("gui.xaero_numeral"),
        Component.translatable("gui.xaero_both"),
        Component.translatable("gui.xaero_no_durability"),
    };

    public static final Component[] HELD_ITEMS_CENTERED_POSITION_NAMES = new Component[] {
        Component.translatable("gui.xaero_held_centered_position_screen_edges"),
        Component.translatable("gui.xaero_held_centered_position_hotbar"),
    };
    
}
