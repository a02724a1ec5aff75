/*
 * Draws one module's session into the area and flip state given by a ModuleRenderContext.
 */
package xaero.hud.render.module;

import net.minecraft.client.gui.GuiGraphics;

import xaero.hud.module.ModuleSession;

public interface IModuleRenderer<MS extends ModuleSession<MS>> {

    void render(MS session, ModuleRenderContext context, GuiGraphics guiGraphics, float partialTicks);

}
