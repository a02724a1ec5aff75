// Stand-in for Minecraft's ClientTooltipPositioner, not the real class: only what this project calls.
package net.minecraft.client.gui.screens.inventory.tooltip;

import org.joml.Vector2ic;

public interface ClientTooltipPositioner {
    Vector2ic positionTooltip(int guiWidth, int guiHeight, int x, int y, int width, int height);
}
