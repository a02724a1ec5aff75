// The minimap module's renderer here is a stand-in: Xaero's Minimap's map is not part of this project, so it draws only the minimap's box.
package xaero.hud.minimap;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import xaero.common.HudMod;
import xaero.common.gui.GuiMinimapMain;
import xaero.hud.minimap.common.config.option.MinimapProfiledConfigOptions;
import xaero.hud.minimap.module.MinimapSession;
import xaero.hud.module.HudModule;
import xaero.lib.client.gui.ScreenBase;
import xaero.lib.client.gui.config.context.BuiltInEditConfigScreenContexts;

public class BuiltInHudModules {

    public static final HudModule<MinimapSession> MINIMAP = new HudModule<>(ResourceLocation.fromNamespaceAndPath("xaerobetterpvp", "minimap"),
            Component.translatable("gui.xaero_minimap"), MinimapSession::new,
            () -> (session, c, guiGraphics, partialTicks) -> guiGraphics.fill(c.x, c.y, c.x + c.w, c.y + c.h, 0x80000000),
            parent -> new GuiMinimapMain(HudMod.INSTANCE, parent, ScreenBase.tryToGetEscape(parent), false, BuiltInEditConfigScreenContexts.CLIENT),
            MinimapProfiledConfigOptions.DISPLAY_MINIMAP);

}
