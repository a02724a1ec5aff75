// Stand-in, not Minecraft's real class.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
    // the nearest entity in the search box whose bounding box the segment meets, closer than maxDistSq
    public static EntityHitResult getEntityHitResult(Entity shooter, Vec3 start, Vec3 end, AABB searchBox, Predicate<Entity> filter, double maxDistSq) {
        EntityHitResult result = null;
        double best = maxDistSq;
        for(Entity entity : shooter.level().getEntities(shooter, searchBox, filter)) {
            Optional<Vec3> hit = entity.getBoundingBox().clip(start, end);
            if(hit.isPresent() && start.distanceToSqr(hit.get()) < best) {
                best = start.distanceToSqr(hit.get());
                result = new EntityHitResult(entity, hit.get());
            }
        }
        return result;
    }
}
