// Stand-in, not Minecraft's real class.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    private int x;
    private int y;
    protected int width;
    protected int height;
    private Component message;
    public boolean active = true;
    public boolean visible = true;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int getX() { return x; }
    public int getY() { return y; }
    public void setX(int x) { this.x = x; }
    public void setY(int y) { this.y = y; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public Component getMessage() { return message; }
    public void setMessage(Component message) { this.message = message; }
    /**
     * Always false here, while Minecraft's passes a left-button drag to onDrag and returns true.
     */
    public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) { return false; }
    /**
     * Always false here, while Minecraft's handles a left-button release and returns true.
     */
    public boolean mouseReleased(double mouseX, double mouseY, int button) { return false; }
    public boolean keyPressed(int key, int scancode, int mods) { return false; }
    public boolean charTyped(char c, int mods) { return false; }
    protected abstract void onClick(double mouseX, double mouseY);

    public boolean isMouseOver(double mouseX, double mouseY) {
        return active && visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    /**
     * No click sound is played, unlike Minecraft's.
     */
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if(button != 0 || !isMouseOver(mouseX, mouseY))
            return false;
        onClick(mouseX, mouseY);
        return true;
    }

    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        if(visible)
            guiGraphics.record("widget \"" + message.getString() + "\"", x, y, active ? "" : " inactive");
    }
}
