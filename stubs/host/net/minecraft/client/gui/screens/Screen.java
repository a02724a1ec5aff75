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
    private AbstractWidget dragged;

    protected Screen(Component title) { this.title = title; }
    public Component getTitle() { return title; }
    protected void init() {}
    protected void clearWidgets() { renderables.clear(); }
    public List<AbstractWidget> children() { return renderables; }
    public void onClose() { minecraft.setScreen(null); }
    public void removed() {}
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

    // a widget's action may re-init the screen, so each loop stops at the widget that takes the input
    public boolean keyPressed(int key, int scancode, int mods) {
        if(key == GLFW.GLFW_KEY_ESCAPE && shouldCloseOnEsc()) {
            onClose();
            return true;
        }
        for(AbstractWidget widget : renderables)
            if(widget.keyPressed(key, scancode, mods))
                return true;
        return false;
    }

    public boolean charTyped(char c, int mods) {
        for(AbstractWidget widget : renderables)
            if(widget.charTyped(c, mods))
                return true;
        return false;
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        for(AbstractWidget widget : renderables)
            if(widget.mouseClicked(mouseX, mouseY, button)) {
                dragged = widget;
                return true;
            }
        return false;
    }

    public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return dragged != null && dragged.mouseDragged(mouseX, mouseY, button, dragX, dragY);
    }

    public boolean mouseReleased(double mouseX, double mouseY, int button) {
        AbstractWidget widget = dragged;
        dragged = null;
        return widget != null && widget.mouseReleased(mouseX, mouseY, button);
    }
}
