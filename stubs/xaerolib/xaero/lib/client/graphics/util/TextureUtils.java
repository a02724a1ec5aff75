// Replacement, not Xaero's Lib's real class.
package xaero.lib.client.graphics.util;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.resources.ResourceLocation;

public class TextureUtils {

    public static void setTexture(int slot, ResourceLocation texture) {
        RenderSystem.setShaderTexture(slot, texture);
    }

}
