// Stand-in, not Minecraft's real class.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";
    private Consumer<String> responder;

    public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, width, height, message); }
    public String getValue() { return value; }
    public void setResponder(Consumer<String> responder) { this.responder = responder; }

    @Override
    protected void onClick(double mouseX, double mouseY) {}

    public void setValue(String value) {
        this.value = value;
        if(responder != null)
            responder.accept(value);
    }

    /**
     * This stub appends any typed character at the end, without Minecraft's cursor, character
     * filter or 32-character default limit.
     */
    @Override
    public boolean charTyped(char c, int mods) {
        if(active)
            setValue(value + c);
        return active;
    }

    @Override
    public boolean keyPressed(int key, int scancode, int mods) {
        if(!active || key != GLFW.GLFW_KEY_BACKSPACE || value.isEmpty())
            return false;
        setValue(value.substring(0, value.length() - 1));
        return true;
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        if(visible)
            guiGraphics.record("edit \"" + value + "\"", getX(), getY(), active ? "" : " inactive");
    }
}
