// Stand-in, not Minecraft's real class.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffectInstance implements Comparable<MobEffectInstance> {
    public static final int INFINITE_DURATION = -1;
    private final Holder<MobEffect> effect;
    private int duration;
    private final int amplifier;

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public Holder<MobEffect> getEffect() { return effect; }
    public int getDuration() { return duration; }
    public int getAmplifier() { return amplifier; }
    public boolean isInfiniteDuration() { return duration == INFINITE_DURATION; }

    // counts one tick down; false once the effect has run out
    public boolean tick() {
        if(duration > 0)
            duration--;
        return duration != 0;
    }

    // the longest first, an infinite one (-1, the largest unsigned) before all; then by effect
    @Override
    public int compareTo(MobEffectInstance other) {
        int byDuration = Integer.compareUnsigned(other.duration, duration);
        return byDuration != 0 ? byDuration : effect.value().getDescriptionId().compareTo(other.effect.value().getDescriptionId());
    }
}
