/*
 * Draws the entity info module. Each frame it asks the detector for the living entity in view and
 * keeps showing the last one for a set number of seconds after it is lost. It draws the model,
 * name, health, armour and effect icons down the module's box, and each drawing step returns the
 * next y. In single player the effects come from the integrated server's copy of the entity,
 * copied on the server thread into a shared field; otherwise they come from the client entity.
 * Detection and blink times live in the session, so they carry across frames.
 */
package xaero.hud.pvp.module.entityinfo;

import com.google.common.collect.Ordering;

import java.util.Collection;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

import xaero.hud.render.module.IModuleRenderer;
import xaero.hud.render.module.ModuleRenderContext;

public class EntityInfoRenderer implements IModuleRenderer<EntityInfoSession> {
   private static final ResourceLocation HEART_FULL = ResourceLocation.withDefaultNamespace("textures/gui/sprites/hud/heart/full.png");
   private static final ResourceLocation HEART_HALF = ResourceLocation.withDefaultNamespace("textures/gui/sprites/hud/heart/half.png");
   private static final ResourceLocation HEART_EMPTY = ResourceLocation.withDefaultNamespace("textures/gui/sprites/hud/heart/container.png");
   private static final ResourceLocation ARMOR_FULL = ResourceLocation.withDefaultNamespace("textures/gui/sprites/hud/armor_full.png");
   private static final ResourceLocation ARMOR_HALF = ResourceLocation.withDefaultNamespace("textures/gui/sprites/hud/armor_half.png");
   // copied on the server thread, the only one that changes a server entity's effects
   private volatile List<MobEffectInstance> serverEffects = List.of();

   @Override
   public void render(EntityInfoSession session, ModuleRenderContext context, GuiGraphics guiGraphics, float partialTicks) {
      Minecraft mc = Minecraft.getInstance();
      long now = System.currentTimeMillis();
      LivingEntity detected = session.getDetector().detect(mc.player, session.getEntityInfoDistance());
      // A hit refreshes the shown entity and the detection time. With no hit, the old entity stays
      // until more than stay × 1000 ms have passed; for example, stay 3 clears it 3001 ms after
      // the last hit.
      if (detected != null) {
         session.setDisplayedEntity(detected);
         session.setDisplayedServerEntity(session.getDetector().getServerEntity(mc, detected));
         session.setLastDetection(now);
      } else if (now - session.getLastDetection() > session.getEntityInfoStay() * 1000L) {
         session.setDisplayedEntity(null);
         session.setDisplayedServerEntity(null);
      }
      LivingEntity entity = session.getDisplayedEntity();
      if (entity == null) {
         return;
      }
      int textX = context.x + 4;
      // Example for the model scale below: automatic scale 2 and window gui scale 4 give 20 × 2 /
      // 4 = 10.
      if (session.getEntityInfoShowEntityModel()) {
         // the model keeps the size it has at the automatic gui scale
         int modelScale = (int)(20.0 * session.getAutoUIScale() / mc.getWindow().getGuiScale());
         // The model is centred 20 px in from the left edge, or from the right edge when flipped,
         // in a 40 px wide column of full height. Text moves 40 px right only when the model sits
         // on the left.
         int modelX = context.flippedHorizontally ? context.x + context.w - 20 : context.x + 20;
         InventoryScreen.renderEntityInInventoryFollowsMouse(guiGraphics, modelX - 20, context.y, modelX + 20, context.y + context.h, modelScale, 0.0F, modelX, context.y + context.h / 2, entity);
         if (!context.flippedHorizontally) {
            textX += 40;
         }
      }
      int y = context.y + 4;
      guiGraphics.drawString(mc.font, entity.getName(), textX, y, 0xFFFFFF);
      y += 11;
      y = this.renderHealth(session, entity, guiGraphics, textX, y);
      if (session.getEntityInfoShowArmour() && entity.getArmorValue() > 0) {
         y = this.renderArmor(session, entity, guiGraphics, textX, y);
      }
      if (session.getEntityInfoEffects()) {
         LivingEntity serverEntity = session.getDisplayedServerEntity();
         if (serverEntity != null) {
            // The copy is queued, not awaited, so this frame draws whatever list the server last
            // finished copying, which may come from an earlier frame or an earlier entity.
            mc.getSingleplayerServer().execute(() -> this.serverEffects = List.copyOf(serverEntity.getActiveEffects()));
         }
         // Without a server copy, as on a remote server, the client entity's own effects are
         // drawn.
         this.renderEffects(session, serverEntity != null ? this.serverEffects : entity.getActiveEffects(), guiGraphics, textX, y);
      }
   }

   private int renderHealth(EntityInfoSession session, LivingEntity entity, GuiGraphics guiGraphics, int x, int y) {
      Minecraft mc = Minecraft.getInstance();
      // Heart count is half the max health rounded up, capped by the setting: max health 20 gives
      // 10, and 300 gives 150 unless the cap is lower.
      int maxHearts = (int)Math.min(Math.ceil(entity.getMaxHealth() / 2.0F), session.getEntityInfoMaxHearts());
      if (session.getEntityInfoHealthNumbers()) {
         // Number mode draws one line such as 17.5/20.0, using the default locale's decimal mark,
         // and skips the hearts.
         guiGraphics.drawString(mc.font, String.format("%.1f/%.1f", entity.getHealth(), entity.getMaxHealth()), x, y, 0xFF5555);
         return y + 10;
      }
      // Health is counted in half hearts, rounded up. Health 7 gives 7, so hearts 0 to 2 are full
      // and heart 3 is half; health 7.2 gives 8, which is four full hearts.
      int halfHearts = (int)Math.ceil(entity.getHealth());
      int rows = (maxHearts + 9) / 10;
      // Rows sit closer together as their number grows, never less than 3 px apart: 1 row gives 9,
      // 2 rows give 8, and 7 or more give 3. With 20 hearts the method returns y + 8 + 10.
      int rowHeight = Math.max(3, 10 - rows);
      for (int i = 0; i < maxHearts; i++) {
         // Ten hearts to a row, 8 px apart, so the 9 px icons overlap by one pixel.
         int heartX = x + i % 10 * 8;
         int heartY = y + i / 10 * rowHeight;
         // The empty container is drawn under every heart, and a full or half icon goes over it.
         this.blitIcon(guiGraphics, HEART_EMPTY, heartX, heartY, -1);
         if (halfHearts > i * 2 + 1) {
            this.blitIcon(guiGraphics, HEART_FULL, heartX, heartY, -1);
         } else if (halfHearts == i * 2 + 1) {
            this.blitIcon(guiGraphics, HEART_HALF, heartX, heartY, -1);
         }
      }
      return y + (rows - 1) * rowHeight + 10;
   }

   private int renderArmor(EntityInfoSession session, LivingEntity entity, GuiGraphics guiGraphics, int x, int y) {
      int armor = entity.getArmorValue();
      if (session.getEntityInfoArmourNumbers()) {
         this.blitIcon(guiGraphics, ARMOR_FULL, x, y, -1);
         guiGraphics.drawString(Minecraft.getInstance().font, "" + armor, x + 11, y + 1, 0xFFFFFF);
         return y + 10;
      }
      // One icon per two armour points, the last one half when the value is odd: armour 7 draws
      // three full icons and one half.
      for (int i = 0; i * 2 < armor; i++) {
         this.blitIcon(guiGraphics, armor > i * 2 + 1 ? ARMOR_FULL : ARMOR_HALF, x + i % 10 * 8, y + i / 10 * 9, -1);
      }
      // Rows of ten icons are 9 px apart, and 20 points fill a row: armour 20 returns y + 10 and
      // armour 21 returns y + 19.
      return y + (armor - 1) / 20 * 9 + 10;
   }

   private void renderEffects(EntityInfoSession session, Collection<MobEffectInstance> activeEffects, GuiGraphics guiGraphics, int x, int y) {
      // Sorted into a copy by MobEffectInstance's natural ordering, which leaves the given
      // collection untouched.
      List<MobEffectInstance> effects = Ordering.natural().sortedCopy(activeEffects);
      if (effects.isEmpty()) {
         return;
      }
      long now = System.currentTimeMillis();
      // The blink flips at most once every 500 ms across frames, so one on-off cycle takes about a
      // second.
      if (now - session.getLastEffectBlink() > 500L) {
         session.setLastEffectBlink(now);
         session.setEffectBlink(!session.getEffectBlink());
      }
      // Scale 2 gives 18 px icons, placed 19 px apart on a single row with no wrapping.
      int size = 9 * session.getEntityInfoEffectsScale();
      Minecraft mc = Minecraft.getInstance();
      for (MobEffectInstance effect : effects) {
         int color = -1;
         // Finite effects with 200 ticks or less left, ten seconds at 20 ticks a second, are drawn
         // almost see-through in the off phase; infinite effects never blink.
         if (!effect.isInfiniteDuration() && effect.getDuration() <= 200 && !session.getEffectBlink()) {
            color = 0x33FFFFFF;
         }
         TextureAtlasSprite sprite = mc.getMobEffectTextures().get(effect.getEffect());
         guiGraphics.blitSprite(RenderType::guiTextured, sprite, x, y, size, size, color);
         x += size + 1;
      }
   }

   private void blitIcon(GuiGraphics guiGraphics, ResourceLocation texture, int x, int y, int color) {
      // The whole 9×9 texture is drawn at 9×9. Callers pass -1, opaque white, so icons keep their
      // own colours.
      guiGraphics.blit(RenderType::guiTextured, texture, x, y, 0.0F, 0.0F, 9, 9, 9, 9, color);
   }
}
