/*
 * Keeps the mod's main instance for subclasses, which supply the main settings screen for a parent
 * screen and open it from a given screen.
 */
package xaero.common.gui;

import net.minecraft.client.gui.screens.Screen;

import xaero.common.IXaeroMinimap;
import xaero.lib.client.gui.GuiSettings;

public abstract class GuiHelper {

    protected final IXaeroMinimap modMain;

    public GuiHelper(IXaeroMinimap modMain) {
        this.modMain = modMain;
    }

    public abstract GuiSettings getMainSettingsScreen(Screen parent);

    public abstract void openMainSettingsFromScreen(Screen screen);

}
