/*
 * Yes/no confirmation screen for resetting a config profile to its defaults; each button passes
 * its answer to the callback, which decides what happens next, including leaving the screen.
 */
package xaero.common.gui;

import it.unimi.dsi.fastutil.booleans.BooleanConsumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import xaero.lib.client.gui.ScreenBase;

public class GuiReset extends ScreenBase {

    private final BooleanConsumer callback;

    public GuiReset(BooleanConsumer callback, Screen parent, Screen escape) {
        super(parent, escape, Component.translatable("gui.xaero_reset_config_profile_default"));
        this.callback = callback;
    }

    @Override
    protected void init() {
        // The buttons only call the callback, so the screen stays open unless the callback
        // switches screens.
        addRenderableWidget(Button.builder(Component.translatable("gui.yes"), b -> callback.accept(true)).bounds(width / 2 - 105, height / 2, 100, 20).build());
        addRenderableWidget(Button.builder(Component.translatable("gui.no"), b -> callback.accept(false)).bounds(width / 2 + 5, height / 2, 100, 20).build());
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        // The title sits 20 pixels above the message, both above the buttons.
        guiGraphics.drawCenteredString(font, title, width / 2, height / 2 - 40, 0xFFFFFF);
        guiGraphics.drawCenteredString(font, Component.translatable("gui.xaero_reset_message"), width / 2, height / 2 - 20, 0xFFFFFF);
    }

}
