// Replacement, not Xaero's Lib's real class.
package xaero.lib.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ScreenBase extends Screen {

    public final Screen parent;
    public final Screen escape;

    protected ScreenBase(Screen parent, Screen escape, Component title) {
        super(title);
        this.parent = parent;
        this.escape = escape;
    }

    public static Screen tryToGetEscape(Screen screen) {
        return screen instanceof ScreenBase base ? base.escape : screen;
    }

    public void onExit(Screen screen) {
        minecraft.setScreen(screen);
    }

    @Override
    public void onClose() {
        onExit(escape);
    }

    protected void goBack() {
        onExit(parent);
    }

}
