// Stand-in, not Minecraft's real class.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public record Enchantment(Component description, int maxLevel) {
    public static Component getFullname(Holder<Enchantment> enchantment, int level) {
        // There is no grey or curse-red colouring here, unlike in Minecraft.
        MutableComponent name = enchantment.value().description.copy();
        if(level != 1 || enchantment.value().maxLevel != 1)
            name.append(Component.literal(" ")).append(Component.translatable("enchantment.level." + level));
        return name;
    }
}
