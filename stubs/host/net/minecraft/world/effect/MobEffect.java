// Stand-in, not Minecraft's real class.
package net.minecraft.world.effect;

public record MobEffect(String getDescriptionId) {
}
