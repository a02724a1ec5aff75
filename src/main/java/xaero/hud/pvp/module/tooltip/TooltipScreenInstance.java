/*
 * Serves both as a bare Screen and as the tooltip positioner. The renderer fills in its client,
 * font and alignment flags each frame. positionTooltip then shifts the anchor so the box sits
 * centered on it, left of it, or above it.
 */
package xaero.hud.pvp.module.tooltip;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipPositioner;
import net.minecraft.network.chat.Component;

import org.joml.Vector2i;
import org.joml.Vector2ic;

public class TooltipScreenInstance extends Screen implements ClientTooltipPositioner {

	private boolean centered;
	private boolean fromRight;
	private boolean fromBottom;
	
	protected TooltipScreenInstance() {
		super(Component.literal(""));
	}
	
	public void setNecessaryFields(Minecraft client, boolean centered, boolean fromRight, boolean fromBottom) {
		this.minecraft = client;
		this.font = client.font;
		this.centered = centered;
		this.fromRight = fromRight;
		this.fromBottom = fromBottom;
	}

	@Override
	public Vector2ic positionTooltip(int guiWidth, int guiHeight, int x, int y, int w, int h) {
		int resultX = x;
		int resultY = y;
		if(centered) {
			resultX -= w / 2;
		} else if(fromRight) {
			resultX -= w;
		}
		if(fromBottom) {
			resultY -= h;
		}
		return new Vector2i(resultX, resultY);
	}

}
