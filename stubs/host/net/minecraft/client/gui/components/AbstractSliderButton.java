// Stand-in, not Minecraft's real class.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/**
 * Arrow keys don't move it here, unlike Minecraft's.
 */
public abstract class AbstractSliderButton extends AbstractWidget {
    protected double value;

    public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
        super(x, y, width, height, message);
        this.value = value;
    }

    protected abstract void updateMessage();
    protected abstract void applyValue();

    @Override
    protected void onClick(double mouseX, double mouseY) { setValueFromMouse(mouseX); }

    @Override
    public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
        setValueFromMouse(mouseX);
        return true;
    }

    private void setValueFromMouse(double mouseX) {
        double old = value;
        value = Math.min(1, Math.max(0, (mouseX - getX() - 4) / (width - 8)));
        if(value != old)
            applyValue();
        updateMessage();
    }
}
