// Stand-in, not Minecraft's real class.
package net.minecraft.client.gui.screens.inventory.tooltip;

import net.minecraft.client.gui.Font;

public interface ClientTooltipComponent {
    int getHeight(Font font);
    int getWidth(Font font);
    // stand-in: the line's text ("" for images)
    String text();
}
