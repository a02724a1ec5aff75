// Stand-in for Minecraft's RenderType, not the real class: only what this project calls.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    public static RenderType guiTextured(ResourceLocation texture) { return new RenderType(); }
}
