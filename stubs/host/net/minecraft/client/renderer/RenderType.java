// Stand-in, not Minecraft's real class.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    public static RenderType guiTextured(ResourceLocation texture) { return new RenderType(); }
}
