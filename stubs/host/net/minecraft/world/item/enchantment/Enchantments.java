// Stand-in, not Minecraft's real class.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;

public class Enchantments {
    public static final Holder<Enchantment> SHARPNESS = register("sharpness", 5);
    public static final Holder<Enchantment> PROTECTION = register("protection", 4);
    public static final Holder<Enchantment> BINDING_CURSE = register("binding_curse", 1);
    public static final Holder<Enchantment> FIRE_ASPECT = register("fire_aspect", 2);

    private static Holder<Enchantment> register(String name, int maxLevel) {
        // Direct holders; Minecraft's enchantments are data-driven ResourceKeys.
        return Holder.direct(new Enchantment(Component.translatable("enchantment.minecraft." + name), maxLevel));
    }
}
