/*
 * Draws the session's pending XP messages each frame. First the session's checker looks for new
 * ones at a point 39 pixels below the module's top center. Drops older than their delay are
 * removed during the same loop; the rest are drawn raised by their offset.
 */
package xaero.hud.pvp.module.xp;

import java.util.Iterator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

import xaero.common.anim.MultiplyAnimationHelper;
import xaero.hud.render.module.IModuleRenderer;
import xaero.hud.render.module.ModuleRenderContext;

public class XPRenderer implements IModuleRenderer<XPSession> {
	
	@Override
	public void render(XPSession session, ModuleRenderContext context, GuiGraphics guiGraphics, float partialTicks) {
		Minecraft mc = Minecraft.getInstance();

		session.getChecker().check(context.x + context.w / 2, context.y + 39);

		Iterator<XPDrop> iterator = session.getDrops().iterator();

		while (iterator.hasNext()) {
			XPDrop drop = iterator.next();
			long passed = System.currentTimeMillis() - drop.start;
			if (passed > drop.delay) {
				// Removing through the iterator avoids a ConcurrentModificationException while the
				// list is being walked.
				iterator.remove();
				continue;
			}
			
			drop.animOff = MultiplyAnimationHelper.animate(drop.animOff, 1.1);
			// The offset is truncated to whole pixels and subtracted from y, and -1 is opaque
			// white as an ARGB colour.
			guiGraphics.drawString(mc.font, drop.message, drop.x, drop.y - (int)drop.animOff, -1);
		}
	}

}
