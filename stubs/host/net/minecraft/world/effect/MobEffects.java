// Stand-in, not Minecraft's real class.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffects {
    public static final Holder<MobEffect> SPEED = register("speed");
    public static final Holder<MobEffect> STRENGTH = register("strength");
    public static final Holder<MobEffect> REGENERATION = register("regeneration");

    private static Holder<MobEffect> register(String name) {
        // Direct holders; Minecraft's are registry-bound references.
        return Holder.direct(new MobEffect("effect.minecraft." + name));
    }
}
