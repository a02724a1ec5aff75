// Stand-in for Minecraft's EntityHitResult, not the real class: only what this project calls.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public record EntityHitResult(Entity getEntity, Vec3 getLocation) {
}
