package xaero.hud.pvp.module.notification;

import net.minecraft.client.multiplayer.ClientPacketListener;

import xaero.common.HudMod;
import xaero.hud.module.HudModule;
import xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions;
import xaero.hud.pvp.module.BetterPVPModuleSession;
import xaero.lib.common.config.option.ConfigOption;

public class NotificationSession extends BetterPVPModuleSession<NotificationSession> {

   private boolean blink;
   private long lastBlink;
   private final NotificationWorldHelper worldHelper = new NotificationWorldHelper();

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

   public int getLowHunger() {
      return (Integer)this.betterPVP.getHudConfigs().getClientConfigManager().getEffective((ConfigOption)BetterPVPProfiledConfigOptions.HUNGER_LOW);
   }

   public boolean getNotificationHunger() {
      return (Boolean)this.betterPVP
         .getHudConfigs()
         .getClientConfigManager()
         .getEffective((ConfigOption)BetterPVPProfiledConfigOptions.NOTIFICATION_HUNGER);
   }

   public int getLowHealth() {
      return (Integer)this.betterPVP.getHudConfigs().getClientConfigManager().getEffective((ConfigOption)BetterPVPProfiledConfigOptions.HEALTH_LOW);
   }

   public boolean getNotificationHP() {
      return (Boolean)this.betterPVP
         .getHudConfigs()
         .getClientConfigManager()
         .getEffective((ConfigOption)BetterPVPProfiledConfigOptions.NOTIFICATION_HEALTH);
   }

   public boolean getNotificationTNT() {
      return (Boolean)this.betterPVP
         .getHudConfigs()
         .getClientConfigManager()
         .getEffective((ConfigOption)BetterPVPProfiledConfigOptions.NOTIFICATION_EXPLOSION);
   }

   public boolean getNotificationArrow() {
      return (Boolean)this.betterPVP
         .getHudConfigs()
         .getClientConfigManager()
         .getEffective((ConfigOption)BetterPVPProfiledConfigOptions.NOTIFICATION_BEING_SHOT);
   }

   public int getLowAir() {
      return (Integer)this.betterPVP.getHudConfigs().getClientConfigManager().getEffective((ConfigOption)BetterPVPProfiledConfigOptions.AIR_LOW);
   }

   public boolean getNotificationAir() {
      return (Boolean)this.betterPVP
         .getHudConfigs()
         .getClientConfigManager()
         .getEffective((ConfigOption)BetterPVPProfiledConfigOptions.NOTIFICATION_AIR);
   }

   public NotificationWorldHelper getWorldHelper() {
      return this.worldHelper;
   }
}
