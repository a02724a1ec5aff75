/*
 * Finds the living entity the player is looking at within a given distance. In single player it
 * can also fetch the integrated server's copy of that entity by its id.
 */
package xaero.hud.pvp.module.entityinfo;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class EntityInfoDetector {

   public LivingEntity detect(Player player, double distance) {
      Vec3 eye = player.getEyePosition();
      Vec3 view = player.getViewVector(1.0F).scale(distance);
      // The search box is the player's box stretched along the whole view ray and grown by one
      // block on every side, so entities near the ray are still tested.
      AABB searchBox = player.getBoundingBox().expandTowards(view).inflate(1.0);
      // Distances are compared squared, so a distance of 6 becomes 36; only living entities count.
      EntityHitResult hit = ProjectileUtil.getEntityHitResult(player, eye, eye.add(view), searchBox, e -> e instanceof LivingEntity, distance * distance);
      return hit == null ? null : (LivingEntity)hit.getEntity();
   }

   // the integrated server's copy knows the entity's effects, which a client is not told about
   public LivingEntity getServerEntity(Minecraft mc, LivingEntity entity) {
      if (!mc.hasSingleplayerServer()) {
         return null;
      }
      // Looked up by id in the server level of the entity's own dimension; anything absent or not
      // living gives null.
      Entity serverEntity = mc.getSingleplayerServer().getLevel(entity.level().dimension()).getEntity(entity.getId());
      return serverEntity instanceof LivingEntity living ? living : null;
   }
}
