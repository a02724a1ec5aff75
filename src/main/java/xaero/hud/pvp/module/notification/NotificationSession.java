/*
 * Holds the notification module's per-session state: the blink flag and its timestamp, which the
 * renderer reads and writes each frame, and one world helper used for the TNT and arrow checks.
 * The getters expose the enable switches and thresholds. Each is read from the profiled client
 * config manager on every call, so the renderer sees changes on its next frame. The module reports
 * a fixed 200 by 42 size.
 */
package xaero.hud.pvp.module.notification;

import net.minecraft.client.multiplayer.ClientPacketListener;

import xaero.common.HudMod;
import xaero.hud.module.HudModule;
import xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions;
import xaero.hud.pvp.module.BetterPVPModuleSession;

public class NotificationSession extends BetterPVPModuleSession<NotificationSession> {

   /**
    * Both start at their defaults, false and 0. The renderer's first check therefore always sees
    * more than 500 ms elapsed and toggles on the first frame.
    */
   private boolean blink;
   private long lastBlink;
   /**
    * One helper per session, but its arrow timestamp is a static field, so the five-second latch
    * is shared by every helper instance.
    */
   private final NotificationWorldHelper worldHelper = new NotificationWorldHelper();

   /**
    * The connection argument is not stored.
    */
   public NotificationSession(HudMod modMain, HudModule<NotificationSession> module, ClientPacketListener connection) {
      super(modMain, module);
   }

   public int getWidth(double screenScale) {
      return 200;
   }

   public int getHeight(double screenScale) {
      return 42;
   }

   public boolean getBlink() {
      return this.blink;
   }

   public void setBlink(boolean blink) {
      this.blink = blink;
   }

   public long getLastBlink() {
      return this.lastBlink;
   }

   public void setLastBlink(long lastBlink) {
      this.lastBlink = lastBlink;
   }

   public void close() {
   }

   /**
    * The raw setting; the renderer doubles it before comparing with the food level.
    */
   public int getLowHunger() {
      return this.betterPVP.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.HUNGER_LOW);
   }

   public boolean getNotificationHunger() {
      return this.betterPVP
         .getHudConfigs()
         .getClientConfigManager()
         .getEffective(BetterPVPProfiledConfigOptions.NOTIFICATION_HUNGER);
   }

   /**
    * The renderer doubles this before comparing with the player's health.
    */
   public int getLowHealth() {
      return this.betterPVP.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.HEALTH_LOW);
   }

   public boolean getNotificationHP() {
      return this.betterPVP
         .getHudConfigs()
         .getClientConfigManager()
         .getEffective(BetterPVPProfiledConfigOptions.NOTIFICATION_HEALTH);
   }

   /**
    * This switch gates the whole tntIsAround check, which also reports ignited or swelling
    * creepers.
    */
   public boolean getNotificationTNT() {
      return this.betterPVP
         .getHudConfigs()
         .getClientConfigManager()
         .getEffective(BetterPVPProfiledConfigOptions.NOTIFICATION_EXPLOSION);
   }

   public boolean getNotificationArrow() {
      return this.betterPVP
         .getHudConfigs()
         .getClientConfigManager()
         .getEffective(BetterPVPProfiledConfigOptions.NOTIFICATION_BEING_SHOT);
   }

   /**
    * The renderer multiplies this by 30 before comparing with the air supply.
    */
   public int getLowAir() {
      return this.betterPVP.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.AIR_LOW);
   }

   public boolean getNotificationAir() {
      return this.betterPVP
         .getHudConfigs()
         .getClientConfigManager()
         .getEffective(BetterPVPProfiledConfigOptions.NOTIFICATION_AIR);
   }

   public NotificationWorldHelper getWorldHelper() {
      return this.worldHelper;
   }
}
