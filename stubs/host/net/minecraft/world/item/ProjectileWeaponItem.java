// Stand-in for Minecraft's ProjectileWeaponItem, not the real class: only what this project calls.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class ProjectileWeaponItem extends Item {
    public ProjectileWeaponItem(ResourceLocation id, int maxDamage) { super(id, maxDamage, null); }
}
