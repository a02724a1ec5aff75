// Stand-in for Minecraft's ClientTextTooltip, not the real class: only what this project calls.
package net.minecraft.client.gui.screens.inventory.tooltip;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public record ClientTextTooltip(Component component) implements ClientTooltipComponent {
    public int getHeight(Font font) { return 10; }
    public int getWidth(Font font) { return font.width(component); }
    public String text() { return component.getString(); }
}
