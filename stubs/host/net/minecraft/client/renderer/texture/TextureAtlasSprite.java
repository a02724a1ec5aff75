// Stand-in for Minecraft's TextureAtlasSprite, not the real class: only what this project calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation getName, ResourceLocation atlasLocation) {
}
