// Stand-in, not Minecraft's real class.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class Screen {
    protected final Component title;
    public Minecraft minecraft;
    public Font font;
    public int width;
    public int height;
    private final List<AbstractWidget> renderables = new ArrayList<>();
    private AbstractWidget focused;

    protected Screen(Component title) { this.title = title; }
    protected void init() {}
    protected void clearWidgets() { renderables.clear(); }
    public List<AbstractWidget> children() { return renderables; }
    public void onClose() { minecraft.setScreen(null); }
    public void removed() {}
    public AbstractWidget getFocused() { return focused; }
    public boolean shouldCloseOnEsc() { return true; }
    public static List<Component> getTooltipFromItem(Minecraft minecraft, ItemStack stack) { return stack.getTooltipLines(); }

    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        clearWidgets();
        init();
    }

    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        renderables.add(widget);
        return widget;
    }

    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        for(AbstractWidget widget : renderables)
            widget.render(guiGraphics, mouseX, mouseY, partialTick);
    }

    /**
     * This stub handles only Escape before passing keys to the focused widget; Minecraft's Screen
     * also moves focus with Tab and the arrow keys.
     */
    public boolean keyPressed(int key, int scancode, int mods) {
        if(key == GLFW.GLFW_KEY_ESCAPE && shouldCloseOnEsc()) {
            onClose();
            return true;
        }
        return focused != null && focused.keyPressed(key, scancode, mods);
    }

    public boolean charTyped(char c, int mods) {
        return focused != null && focused.charTyped(c, mods);
    }

    // a widget's action may re-init the screen, so the loop stops at the widget that takes the click
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        focused = null;
        for(AbstractWidget widget : renderables)
            if(widget.mouseClicked(mouseX, mouseY, button)) {
                focused = widget;
                return true;
            }
        return false;
    }

    /**
     * This stub passes drags for any button to the focused widget; Minecraft forwards only a
     * left-button drag that began with a click.
     */
    public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return focused != null && focused.mouseDragged(mouseX, mouseY, button, dragX, dragY);
    }

    public boolean mouseReleased(double mouseX, double mouseY, int button) {
        return focused != null && focused.mouseReleased(mouseX, mouseY, button);
    }
}
