// Stand-in, not Minecraft's real class.
package net.minecraft.client.gui.screens.inventory.tooltip;

import org.joml.Vector2ic;

public interface ClientTooltipPositioner {
    Vector2ic positionTooltip(int guiWidth, int guiHeight, int x, int y, int width, int height);
}
