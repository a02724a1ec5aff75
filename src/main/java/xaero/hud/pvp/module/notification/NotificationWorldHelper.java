/*
 * Scans the client level's render entities for threats near the local player. Both checks use a
 * per-axis box test: an entity counts only if it is within 5 blocks on each of X, Y and Z. The
 * arrow check also latches: after one hit it keeps returning true for 5 seconds without scanning.
 */
package xaero.hud.pvp.module.notification;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.projectile.Arrow;

public class NotificationWorldHelper {

   /**
    * Static, so all helper instances share it. While it is 0, the first call always falls through
    * to a scan.
    */
   public static long arrowDetectionTime = 0L;

   /**
    * Returns on the first match, so the order of entities does not change the result.
    */
   public boolean tntIsAround(LocalPlayer player) {
      for(Entity e : ((ClientLevel)player.level()).entitiesForRendering()) {
         // primed TNT, or a creeper that is ignited or swelling
         if (e instanceof PrimedTnt || e instanceof Creeper creeper && (creeper.isIgnited() || creeper.getSwellDir() > 0)) {
            double distX = Math.abs(e.getX() - player.getX());
            double distY = Math.abs(e.getY() - player.getY());
            double distZ = Math.abs(e.getZ() - player.getZ());
            // The test is a cube, not a sphere: an offset of 4 on every axis still counts,
            // although it is about 6.9 blocks away.
            if (distX < 5.0 && distY < 5.0 && distZ < 5.0) {
               return true;
            }
         }
      }

      return false;
   }

   public boolean arrowIsAround(LocalPlayer player) {
      // keep reporting for 5 seconds after the last detection
      if (System.currentTimeMillis() - arrowDetectionTime < 5000L) {
         return true;
      } else {
         for(Entity e : ((ClientLevel)player.level()).entitiesForRendering()) {
            // Only arrows whose position differs from their previous tick count, which excludes
            // arrows at rest. Arrows owned by this player are also excluded.
            if (e instanceof Arrow
               && (e.xOld != e.getX() || e.yOld != e.getY() || e.zOld != e.getZ())
               && player != ((Arrow)e).getOwner()) {
               double distX = Math.abs(e.getX() - player.getX());
               double distY = Math.abs(e.getY() - player.getY());
               double distZ = Math.abs(e.getZ() - player.getZ());
               if (distX < 5.0 && distY < 5.0 && distZ < 5.0) {
                  // Stamping the time makes the next 5 seconds of calls return true at once.
                  arrowDetectionTime = System.currentTimeMillis();
                  return true;
               }
            }
         }

         return false;
      }
   }
}
