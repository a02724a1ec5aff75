// Stand-in, not Minecraft's real class.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class ProjectileWeaponItem extends Item {
    public ProjectileWeaponItem(ResourceLocation id, int maxDamage) { super(id, maxDamage, null); }
}
