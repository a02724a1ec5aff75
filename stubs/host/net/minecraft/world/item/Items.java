// Stand-in, not Minecraft's real class.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;

public class Items {
    public static final Item AIR = item("air", 0, null);
    /**
     * Minecraft's diamond armour also has toughness 2; this stub keeps only defense.
     */
    public static final Item DIAMOND_HELMET = armor("diamond_helmet", 363, 3);
    public static final Item DIAMOND_CHESTPLATE = armor("diamond_chestplate", 528, 8);
    public static final Item DIAMOND_LEGGINGS = armor("diamond_leggings", 495, 6);
    public static final Item DIAMOND_BOOTS = armor("diamond_boots", 429, 3);
    public static final Item DIAMOND_SWORD = item("diamond_sword", 1561, null);
    public static final Item BOW = new ProjectileWeaponItem(id("bow"), 384);
    public static final Item ARROW = new ArrowItem(id("arrow"));
    public static final Item SPECTRAL_ARROW = new ArrowItem(id("spectral_arrow"));
    public static final Item BREAD = item("bread", 0, new FoodProperties(5, 6.0F, false));
    public static final Item SHIELD = item("shield", 336, null);

    private static ResourceLocation id(String name) { return ResourceLocation.withDefaultNamespace(name); }

    private static Item item(String name, int maxDamage, FoodProperties food) {
        return new Item(id(name), maxDamage, food);
    }

    private static Item armor(String name, int maxDamage, int defense) {
        Item item = item(name, maxDamage, null);
        item.defense = defense;
        return item;
    }
}
