// Stand-in, not Minecraft's real class.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final OnPress onPress;

    protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public static Builder builder(Component message, OnPress onPress) { return new Builder(new Button(0, 0, 150, 20, message, onPress)); }
    public void onPress() { onPress.onPress(this); }

    @Override
    protected void onClick(double mouseX, double mouseY) { onPress(); }

    public interface OnPress {
        void onPress(Button button);
    }

    /**
     * This Builder offers only bounds; Minecraft's also has size, position, tooltip and narration
     * settings.
     */
    public record Builder(Button build) {
        public Builder bounds(int x, int y, int width, int height) {
            build.setX(x);
            build.setY(y);
            build.width = width;
            build.height = height;
            return this;
        }
    }
}
