// Stand-in, not Minecraft's real class.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation getName, ResourceLocation atlasLocation) {
}
