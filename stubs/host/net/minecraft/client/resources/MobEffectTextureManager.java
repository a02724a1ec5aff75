// Stand-in, not Minecraft's real class.
package net.minecraft.client.resources;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;

public class MobEffectTextureManager {
    // the sprite is named after the effect's id, read from its description id "effect.<namespace>.<path>"
    public TextureAtlasSprite get(Holder<MobEffect> effect) {
        String[] id = effect.value().getDescriptionId().split("\\.", 3);
        return new TextureAtlasSprite(ResourceLocation.fromNamespaceAndPath(id[1], "mob_effect/" + id[2]),
                ResourceLocation.withDefaultNamespace("textures/atlas/mob_effects.png"));
    }
}
