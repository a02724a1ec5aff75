// A stand-in: Xaero's Minimap's waypoints are not part of this project, so this screen has only its title and Done.
package xaero.common.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import xaero.common.HudMod;
import xaero.hud.minimap.module.MinimapSession;
import xaero.lib.client.gui.ScreenBase;

/**
 * Waypoints screen showing only its title and a Done button; the constructor keeps neither the mod
 * nor the session it receives.
 */
public class GuiWaypoints extends ScreenBase {

    public GuiWaypoints(HudMod modMain, MinimapSession session, Screen parent, Screen escape) {
        super(parent, escape, Component.translatable("gui.xaero_waypoints"));
    }

    @Override
    protected void init() {
        // Done leaves through the base screen's goBack.
        addRenderableWidget(Button.builder(Component.translatable("gui.done"), b -> goBack()).bounds(width / 2 - 100, height - 30, 200, 20).build());
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        // Drawn after super.render, so the title sits over the widgets.
        guiGraphics.drawCenteredString(font, title, width / 2, 8, 0xFFFFFF);
    }

}
