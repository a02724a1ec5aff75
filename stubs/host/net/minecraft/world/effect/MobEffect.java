// Stand-in for Minecraft's MobEffect, not the real class: only what this project calls.
package net.minecraft.world.effect;

public record MobEffect(String getDescriptionId) {
}
