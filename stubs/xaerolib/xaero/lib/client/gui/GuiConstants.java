// Replacement, not Xaero's Lib's real class.
package xaero.lib.client.gui;

import net.minecraft.network.chat.Component;

public class GuiConstants {

    public static final Component SETTING_ENTRY_WRONG_CONTEXT_COMPONENT = Component.translatable("gui.xaero_lib_wrong_context");

}
