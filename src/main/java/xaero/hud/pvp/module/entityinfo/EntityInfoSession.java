/*
 * Holds the per-session state for the entity info panel and reads its settings. It keeps two
 * LivingEntity references, a detection timestamp and an effect blink flag with its timestamp, all
 * of which other code reads and writes through plain getters and setters. It also keeps one
 * detector that lives as long as the session. Each config getter reads the effective value from
 * the profiled client config manager on every call, so nothing is cached. The panel size is fixed
 * at 148 by 70 whatever the screen scale.
 */
package xaero.hud.pvp.module.entityinfo;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.world.entity.LivingEntity;

import xaero.common.HudMod;
import xaero.hud.module.HudModule;
import xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions;
import xaero.hud.pvp.module.BetterPVPModuleSession;

public class EntityInfoSession extends BetterPVPModuleSession<EntityInfoSession> {

   /**
    * Both entity references start null and hold whatever a caller last set, null included, so
    * readers must handle null.
    */
   private LivingEntity displayedEntity = null;
   private LivingEntity displayedServerEntity = null;
   /**
    * Stays 0 until setLastDetection is first called.
    */
   private long lastDetection = 0L;
   /**
    * Created once per session and never replaced, so every caller of getDetector shares the same
    * instance.
    */
   private final EntityInfoDetector detector = new EntityInfoDetector();
   private boolean effectBlink;
   private long lastEffectBlink;

   /**
    * The connection argument is accepted but not stored.
    */
   public EntityInfoSession(HudMod modMain, HudModule<EntityInfoSession> module, ClientPacketListener connection) {
      super(modMain, module);
   }

   /**
    * Ignores screenScale and always reports the same width, as getHeight does for height.
    */
   public int getWidth(double screenScale) {
      return 148;
   }

   public int getHeight(double screenScale) {
      return 70;
   }

   /**
    * Nothing is released here; the session holds no resource of its own that needs closing.
    */
   public void close() {
   }

   public boolean getEffectBlink() {
      return this.effectBlink;
   }

   public void setEffectBlink(boolean blink) {
      this.effectBlink = blink;
   }

   public long getLastEffectBlink() {
      return this.lastEffectBlink;
   }

   public void setLastEffectBlink(long lastBlink) {
      this.lastEffectBlink = lastBlink;
   }

   public LivingEntity getDisplayedEntity() {
      return this.displayedEntity;
   }

   public void setDisplayedEntity(LivingEntity displayedEntity) {
      this.displayedEntity = displayedEntity;
   }

   public LivingEntity getDisplayedServerEntity() {
      return this.displayedServerEntity;
   }

   public void setDisplayedServerEntity(LivingEntity displayedServerEntity) {
      this.displayedServerEntity = displayedServerEntity;
   }

   public long getLastDetection() {
      return this.lastDetection;
   }

   public void setLastDetection(long lastDetection) {
      this.lastDetection = lastDetection;
   }

   public EntityInfoDetector getDetector() {
      return this.detector;
   }

   /**
    * Re-reads the effective profiled value on every call, so a config change shows up on the next
    * read without reopening the session.
    */
   public double getEntityInfoDistance() {
      return this.betterPVP
         .getHudConfigs()
         .getClientConfigManager()
         .getEffective(BetterPVPProfiledConfigOptions.ENTITY_INFO_DISTANCE);
   }

   public int getEntityInfoStay() {
      return this.betterPVP.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.ENTITY_INFO_TIME);
   }

   public boolean getEntityInfoShowEntityModel() {
      return this.betterPVP.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.ENTITY_INFO_MODEL);
   }

   public boolean getEntityInfoEffects() {
      return this.betterPVP.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.ENTITY_INFO_EFFECTS);
   }

   public boolean getEntityInfoShowArmour() {
      return this.betterPVP.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.ENTITY_INFO_ARMOR);
   }

   public int getEntityInfoEffectsScale() {
      return this.betterPVP.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.ENTITY_INFO_EFFECTS_SCALE);
   }

   /**
    * Unlike the other settings, this comes from the BetterPVP settings object rather than the
    * profiled config manager.
    */
   public double getAutoUIScale() {
      return this.betterPVP.getBPVPSettings().getAutoUIScale();
   }

   public boolean getEntityInfoHealthNumbers() {
      return this.betterPVP
         .getHudConfigs()
         .getClientConfigManager()
         .getEffective(BetterPVPProfiledConfigOptions.ENTITY_INFO_HEALTH_NUMBERS);
   }

   public double getEntityInfoMaxHearts() {
      return this.betterPVP.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.ENTITY_INFO_MAX_HEARTS);
   }

   public boolean getEntityInfoArmourNumbers() {
      return this.betterPVP
         .getHudConfigs()
         .getClientConfigManager()
         .getEffective(BetterPVPProfiledConfigOptions.ENTITY_INFO_ARMOR_NUMBERS);
   }
}
