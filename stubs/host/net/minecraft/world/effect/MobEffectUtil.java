// Stand-in, not Minecraft's real class.
package net.minecraft.world.effect;

import net.minecraft.network.chat.Component;

public class MobEffectUtil {
    public static Component formatDuration(MobEffectInstance effect, float durationFactor, float ticksPerSecond) {
        // Literal stars here; Minecraft uses translatable text.
        if(effect.isInfiniteDuration())
            return Component.literal("**:**");
        int seconds = (int)(effect.getDuration() * durationFactor / ticksPerSecond);
        return Component.literal(String.format("%d:%02d", seconds / 60, seconds % 60));
    }
}
