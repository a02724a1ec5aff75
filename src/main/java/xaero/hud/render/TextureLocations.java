/*
 * Names the GUI texture sheet at xaerobetterpvp:textures/gui/guis.png.
 */
package xaero.hud.render;

import net.minecraft.resources.ResourceLocation;

public class TextureLocations {

    public static final ResourceLocation GUI_TEXTURES = ResourceLocation.fromNamespaceAndPath("xaerobetterpvp", "textures/gui/guis.png");

}
