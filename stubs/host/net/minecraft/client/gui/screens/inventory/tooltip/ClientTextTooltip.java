// Stand-in, not Minecraft's real class.
package net.minecraft.client.gui.screens.inventory.tooltip;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public record ClientTextTooltip(Component component) implements ClientTooltipComponent {
    public int getHeight(Font font) { return 10; }
    public int getWidth(Font font) { return font.width(component); }
    public String text() { return component.getString(); }
}
