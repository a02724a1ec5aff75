/*
 * Draws a centred row of warning icons for low hunger, low health, nearby TNT, incoming arrows and
 * low air. The icons blink between white and grey. Each frame, render first toggles the session's
 * blink flag if more than 500 ms have passed. It then evaluates each condition from the player's
 * state, the session's switches and thresholds, and the session's world helper. Last, it counts
 * the active conditions and lays their icons out left to right in that fixed order.
 */
package xaero.hud.pvp.module.notification;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.RenderType;

import xaero.hud.render.TextureLocations;
import xaero.hud.render.module.IModuleRenderer;
import xaero.hud.render.module.ModuleRenderContext;

public class NotificationRenderer implements IModuleRenderer<NotificationSession> {
   public void render(NotificationSession session, ModuleRenderContext context, GuiGraphics guiGraphics, float partialTicks) {
      // The blink state lives in the session, so it persists across frames; with lastBlink
      // starting at 0, the first frame toggles at once.
      if (System.currentTimeMillis() - session.getLastBlink() > 500L) {
         session.setLastBlink(System.currentTimeMillis());
         session.setBlink(!session.getBlink());
      }

      Minecraft mc = Minecraft.getInstance();
      int total = 0;
      // Hunger and health thresholds are doubled before comparing, so a setting of 3 fires at 6 or
      // less. Air uses 30 times its setting, so a setting of 10 fires at an air supply of 300 or
      // less.
      boolean lowHunger = session.getNotificationHunger() && mc.player.getFoodData().getFoodLevel() <= 2.0F * session.getLowHunger();
      boolean lowHealth = session.getNotificationHP() && mc.player.getHealth() <= 2.0F * session.getLowHealth();
      boolean tnt = session.getNotificationTNT() && session.getWorldHelper().tntIsAround(mc.player);
      boolean arrow = session.getNotificationArrow() && session.getWorldHelper().arrowIsAround(mc.player);
      boolean air = session.getNotificationAir() && mc.player.getAirSupply() <= 30 * session.getLowAir();
      if (lowHunger) {
         total++;
      }

      if (lowHealth) {
         total++;
      }

      if (tnt) {
         total++;
      }

      if (arrow) {
         total++;
      }

      if (air) {
         total++;
      }

      if (total != 0) {
         // The spacing shrinks as more icons show. With 1 icon the gap is 28 and each unit is 60.
         // With 5 icons the gap is 12, each unit is 44 and the row is 220 wide. Starting at centre
         // minus half the row plus half a gap leaves equal half-gaps at both ends.
         int between = 32 - 4 * total;
         int unitLength = 32 + between;
         int totalLength = total * unitLength;
         // Centres the 32-pixel-tall icon vertically within the module area.
         int drawY = context.y + (context.h - 32) / 2;
         int drawX = context.x + context.w / 2 - totalLength / 2 + between / 2;
         // -1 is opaque white; grey replaces it while the blink flag is true.
         int color = -1;
         if (session.getBlink()) {
            color = 0xFF999999;
         }

         if (lowHunger) {
            this.renderNotification(Notification.LOW_HUNGER, drawX, drawY, guiGraphics, color);
            drawX += unitLength;
         }

         if (lowHealth) {
            this.renderNotification(Notification.LOW_HEALTH, drawX, drawY, guiGraphics, color);
            drawX += unitLength;
         }

         if (tnt) {
            this.renderNotification(Notification.TNT, drawX, drawY, guiGraphics, color);
            drawX += unitLength;
         }

         if (arrow) {
            this.renderNotification(Notification.ARROW, drawX, drawY, guiGraphics, color);
            drawX += unitLength;
         }

         if (air) {
            this.renderNotification(Notification.AIR, drawX, drawY, guiGraphics, color);
            drawX += unitLength;
         }
      }
   }

   /**
    * Samples the 256 by 256 GUI atlas at u 17 and v of index times 32. It uses the notification's
    * own width, a height of 32 and the given tint colour.
    */
   private void renderNotification(Notification notification, int drawX, int drawY, GuiGraphics guiGraphics, int color) {
      guiGraphics.blit(
         RenderType::guiTextured,
         TextureLocations.GUI_TEXTURES,
         drawX,
         drawY,
         17.0F,
         notification.getTextureIndex() * 32,
         notification.getTextureW(),
         32,
         256,
         256,
         color
      );
   }
}
