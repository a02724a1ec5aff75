/*
 * Supplies the Better PVP main settings screen to the shared GUI helper. One path builds the
 * screen fresh under a given parent with no escape screen and the client context. The other
 * replaces whatever screen is open, keeping that screen's parent, its escape target and, for
 * config screens, its editing context.
 */
package xaero.pvp.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

import xaero.common.IXaeroMinimap;
import xaero.common.gui.GuiHelper;
import xaero.lib.client.gui.GuiSettings;
import xaero.lib.client.gui.ScreenBase;
import xaero.lib.client.gui.config.EditConfigScreen;
import xaero.lib.client.gui.config.context.BuiltInEditConfigScreenContexts;
import xaero.lib.client.gui.config.context.IEditConfigScreenContext;

public class BPVPGuiHelper extends GuiHelper {

    public BPVPGuiHelper(IXaeroMinimap modMain) {
        super(modMain);
    }

    @Override
    public GuiSettings getMainSettingsScreen(Screen parent) {
        return new GuiPvpSettings(this.modMain, parent, null, BuiltInEditConfigScreenContexts.CLIENT);
    }

    @Override
    public void openMainSettingsFromScreen(Screen screen) {
        Screen parent = null;
        Screen escScreen = null;
        IEditConfigScreenContext context = BuiltInEditConfigScreenContexts.CLIENT;
        // A null or non-ScreenBase screen leaves parent and escape null and the context on CLIENT.
        // The open screen itself is never made the parent; only its own parent is carried over.
        if(screen instanceof ScreenBase scr) {
            parent = scr.parent;
            escScreen = scr.escape;
            if(scr instanceof EditConfigScreen ecs)
                context = ecs.getContext();
        }
        Minecraft.getInstance().setScreen(new GuiPvpSettings(this.modMain, parent, escScreen, context));
    }
}
