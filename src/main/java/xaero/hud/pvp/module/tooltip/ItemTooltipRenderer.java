/*
 * Draws the held item's tooltip as a HUD module for a set time after the selected item changes.
 * Each frame it checks the selected stack against the one stored in the session and restarts the
 * timer when it differs. Unless the edit-mode screen is open, drawing stops once the configured
 * seconds pass. Lines come from the session's tooltip helper. The session's screen instance is the
 * positioner passed to the GuiGraphics tooltip method, which is found by reflection.
 */
package xaero.hud.pvp.module.tooltip;

import com.mojang.blaze3d.platform.Lighting;

import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipPositioner;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import xaero.common.gui.GuiEditMode;
import xaero.hud.render.module.IModuleRenderer;
import xaero.hud.render.module.ModuleRenderContext;
import xaero.lib.common.reflection.util.ReflectionUtils;

public class ItemTooltipRenderer implements IModuleRenderer<ItemTooltipSession> {
	
	/**
	 * Resolved once when the class loads, with several candidate names and a descriptor for the
	 * GuiGraphics method taking these parameter types.
	 */
	public static final Method METHOD_renderTooltipInternal = ReflectionUtils.getMethodReflection(GuiGraphics.class,
			"renderTooltipInternal",
			"method_51435",
			"(Lnet/minecraft/class_327;Ljava/util/List;IILnet/minecraft/class_8000;Lnet/minecraft/class_2960;)V",
			"m_280497_", new Class[] {
					Font.class,
					List.class,
					int.class,
					int.class,
					ClientTooltipPositioner.class,
					ResourceLocation.class});
	
	@Override
	public void render(ItemTooltipSession session, ModuleRenderContext context, GuiGraphics guiGraphics, float partialTicks) {
		Minecraft mc = Minecraft.getInstance();
		ItemStack currentStack = mc.player.getInventory().getSelectedItem();
		// This is a reference comparison, so a new stack object with the same contents also
		// restarts the timer.
		if(currentStack != session.getPreviousStack()) {
			session.setItemSwitchTime(System.currentTimeMillis());
			session.setPreviousStack(currentStack);
		}
		if (currentStack == null)
			return;
		if (currentStack.isEmpty())
			return;
		// For example, a tooltip time of 1.5 gives 1500 ms, so the tooltip hides 1.5 s after the
		// switch; in edit mode it stays visible.
		if(!(mc.screen instanceof GuiEditMode) && System.currentTimeMillis() - session.getItemSwitchTime() > (int) (session.getItemTooltipTime() * 1000.0))
			return;
		TooltipScreenInstance screenInstance = session.getScreenInstance();
		// This must run before drawing, because positionTooltip reads these flags and the renderer
		// shares one instance per session.
		screenInstance.setNecessaryFields(mc, session.isCentered(), context.flippedHorizontally, context.flippedVertically);
		screenInstance.width = context.screenWidth;
		screenInstance.height = context.screenHeight;
		List<ClientTooltipComponent> textLines = session.getTooltipHelper().getTooltipLines(mc, currentStack, context.screenWidth, context.screenHeight);
		if (textLines.size() >= session.getItemTooltipMinLines()) {
			int border = 5;//vanilla tooltip border around text
			int renderX = context.x + border;
			int renderY = context.y + border;
			int renderW = context.w - 2 * border;
			int renderH = context.h - 2 * border;
			// Picks the anchor point: the middle of the inner box when centered, or its right edge
			// when flipped. For example, w 110 gives renderW 100 and a centered renderX of x + 5 +
			// 47.
			if(session.isCentered()) {
				renderX += renderW / 2 - 3;
			} else if(context.flippedHorizontally) {
				renderX += renderW - 7;
			}
			if(context.flippedVertically) {
				renderY += renderH - 8;
			}
			int renderXWithOffset = renderX + 3;//vanilla offset
			int renderYWithOffset = renderY + 4;
			ReflectionUtils.getReflectMethodValue(guiGraphics, METHOD_renderTooltipInternal,
					mc.font, 
					textLines,
					renderXWithOffset,
					renderYWithOffset, 
					screenInstance,
					null);
			// Resets lighting to the 3D item setup once the tooltip has been drawn.
			Lighting.setupFor3DItems();
		}
	}
}
