// Stand-in, not Minecraft's real class.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;

public class Item {
    private final ResourceLocation id;
    final int maxDamage;
    final FoodProperties food;
    int defense;

    public Item(ResourceLocation id, int maxDamage, FoodProperties food) {
        this.id = id;
        this.maxDamage = maxDamage;
        this.food = food;
    }

    public ResourceLocation id() { return id; }
    public String getDescriptionId() { return "item." + id.getNamespace() + "." + id.getPath(); }
    public int getDefense() { return defense; }
}
