/*
 * Draws the player's active mob effects as icons with level and remaining time, either as a
 * horizontal centered row or as a vertical list with optional names. Effects are sorted into a
 * copy each frame, and the session holds the blink state that makes expiring effects flash. Both
 * layouts can be mirrored horizontally and vertically using the render context's flip flags. The
 * vertical list moves context.y in place as it draws each row.
 */
package xaero.hud.pvp.module.effect;

import com.google.common.collect.Ordering;

import java.util.Collection;
import java.util.Iterator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.MobEffectTextureManager;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffectUtil;

import xaero.hud.render.module.IModuleRenderer;
import xaero.hud.render.module.ModuleRenderContext;
import xaero.lib.client.graphics.util.TextureUtils;

public class StatusEffectRenderer implements IModuleRenderer<StatusEffectSession> {

	@Override
	public void render(StatusEffectSession session, ModuleRenderContext context, GuiGraphics guiGraphics, float partialTicks) {
		Minecraft mc = Minecraft.getInstance();
		// Nothing is drawn, and the context is not shifted, while the player has no effects.
		if (!mc.player.getActiveEffects().isEmpty()) {
			renderEffects(session, guiGraphics, context, mc);
		}
	}

	private void renderEffects(StatusEffectSession session, GuiGraphics guiGraphics, ModuleRenderContext context,
			Minecraft mc) {
		if (context.flippedVertically) {
			// When flipped vertically, drawing starts at the bottom row (h - 30 down) and later
			// steps upward.
			context.y += context.h - 30;
		}
		Collection<MobEffectInstance> effects = mc.player.getActiveEffects();
		if (effects.isEmpty()) {
			return;
		}
		// Guava's sortedCopy returns a new list, so the player's own effect collection is not
		// reordered.
		effects = Ordering.natural().sortedCopy(effects);
		if (session.isBlinkEnabled()) {
			// Flips the blink phase at most once per 500 ms; the phase and its timestamp live in
			// the session so they survive between frames.
			if (System.currentTimeMillis() - session.getLastBlink() > 500) {
				session.setLastBlink(System.currentTimeMillis());
				session.setBlink(!session.getBlink());
			}
		}

		if (session.isCentered()) {
			renderCentered(session, guiGraphics, context, mc, effects);
			return;
		}
		renderNormal(session, guiGraphics, context, mc, effects);
	}

	private void renderCentered(StatusEffectSession session, GuiGraphics guiGraphics, ModuleRenderContext context,
			Minecraft mc, Collection<MobEffectInstance> effects) {

		MobEffectTextureManager effectTextures = mc.getMobEffectTextures();
		int columnWidth = 27;
		// 182 / 27 = 6 columns fit at full width; with 8 effects the width shrinks to 182 / 8 = 22
		// so the row stays within 182 pixels.
		int defaultEffectAmount = 182 / columnWidth;
		if (effects.size() > defaultEffectAmount) {
			columnWidth = 182 / effects.size();
		}
		int totalSize = effects.size() * columnWidth;
		// Starts half the row's width left of the center, or right of it when flipped. Example: x
		// = 0, w = 182, 4 effects of 27: 91 - 54 = 37, or flipped 91 + 54 - 27 = 118, then walking
		// left.
		int firstColumn = context.x + context.w / 2 + (totalSize / 2)
				* (context.flippedHorizontally
						? 1
						: -1);
		if (context.flippedHorizontally) {
			firstColumn -= columnWidth;
		}

		// Centers the 18-pixel icon in its column, e.g. (27 - 18) / 2 = 4.
		int currentX = firstColumn + (columnWidth - 18) / 2;
		int currentY = context.y + 7;

		for (Iterator<MobEffectInstance> effectsIterator = effects.iterator(); effectsIterator.hasNext();) {
			MobEffectInstance effectInstance = effectsIterator.next();
			int duration = effectInstance.getDuration();
			int color = -1;
			// Finite effects with 200 ticks or less left are drawn with alpha 0x33 during the off
			// phase of the blink; -1 is opaque white, i.e. no tint.
			if (!effectInstance.isInfiniteDuration() && duration <= 200) {
				if (!session.getBlink() && session.isBlinkEnabled())
					color = 0x33FFFFFF;
			}

			Holder<MobEffect> effect = effectInstance.getEffect();

			TextureAtlasSprite effectSprite = effectTextures.get(effect);
			if (effectSprite != null) {
				TextureUtils.setTexture(0, effectSprite.atlasLocation());
				guiGraphics.blitSprite(RenderType::guiTextured, effectSprite, currentX, currentY, 18, 18, color);
			}
			Component durationString = MobEffectUtil.formatDuration(effectInstance, 1,
					mc.level.tickRateManager().tickrate());
			int amplifier = effectInstance.getAmplifier();
			// Level 1 shows no number; amplifier 1 shows "2".
			String levelString = amplifier > 0 ? ("" + (effectInstance.getAmplifier() + 1)) : "";

			guiGraphics.drawString(mc.font, levelString, currentX, currentY, 0xFFFFFF);
			// Centers the duration text around 10 pixels into the icon, just below it.
			guiGraphics.drawString(mc.font, durationString,
					currentX + 10 - mc.font.width(durationString) / 2,
					currentY + 15, 0xFFFFFF);
			currentX += columnWidth * (context.flippedHorizontally ? -1 : 1);
		}
	}

	private void renderNormal(StatusEffectSession session, GuiGraphics guiGraphics, ModuleRenderContext context,
			Minecraft mc, Collection<MobEffectInstance> effects) {
		int rowHeight = 25;
		// Up to 6 rows use 25 pixels each; more are squeezed into about 135 pixels, e.g. 8 effects
		// give 135 / 7 = 19.
		if (effects.size() > 6) {
			rowHeight = 135 / (effects.size() - 1);
		}
		MobEffectTextureManager effectTextures = mc.getMobEffectTextures();
		for (Iterator<MobEffectInstance> effectsIterator = effects.iterator(); effectsIterator.hasNext();) {
			MobEffectInstance effectInstance = effectsIterator.next();
			int duration = effectInstance.getDuration();
			int color = -1;
			if (!effectInstance.isInfiniteDuration() && duration <= 200) {
				if (!session.getBlink() && session.isBlinkEnabled())
					color = 0x33FFFFFF;
			}

			Holder<MobEffect> effect = effectInstance.getEffect();

			TextureAtlasSprite effectSprite = effectTextures.get(effect);
			if (effectSprite != null) {
				TextureUtils.setTexture(0, effectSprite.atlasLocation());

				guiGraphics.blitSprite(RenderType::guiTextured, effectSprite,
						context.flippedHorizontally ? context.x + context.w - 24 : context.x + 6, context.y + 7, 18, 18,
						color);
			}
			Component durationString = MobEffectUtil.formatDuration(effectInstance, 1,
					mc.level.tickRateManager().tickrate());
			Component potionName;
			// Without names the duration moves up to the first text line and the second line is
			// skipped.
			if (!session.shouldShowNames()) {
				potionName = durationString;
				durationString = null;
			} else {
				potionName = Component.translatable(effect.value().getDescriptionId());
				// Amplifiers 1 to 9 add the translated level 2 to 10 after the name; higher
				// amplifiers show only the name.
				if (effectInstance.getAmplifier() >= 1 && effectInstance.getAmplifier() <= 9) {
					potionName.getSiblings().add(
							Component.literal(" "));
					potionName.getSiblings().add(Component
							.translatable("enchantment.level." + (effectInstance.getAmplifier() + 1)));
				}
			}
			int amplifier = effectInstance.getAmplifier();
			String levelString = amplifier > 0 ? ("" + (effectInstance.getAmplifier() + 1)) : "";

			guiGraphics.drawString(mc.font, levelString,
					context.flippedHorizontally ? context.x + context.w - 24 : context.x + 6, context.y + 7, 0xFFFFFF);
			guiGraphics.drawString(mc.font, potionName,
					context.flippedHorizontally ? context.x + context.w - 28 - mc.font.width(potionName)
							: context.x + 10 + 18,
					context.y + 7, 0xFFFFFF);
			if (durationString != null) {
				guiGraphics.drawString(mc.font, durationString,
						context.flippedHorizontally ? context.x + context.w - 28 - mc.font.width(durationString)
								: context.x + 10 + 18, context.y + 7 + 10, 0xFFFFFF);
			}
			// Mutates the shared context, moving down per row, or up when flipped vertically after
			// starting at the bottom row.
			context.y += context.flippedVertically ? -rowHeight : rowHeight;
		}
	}
}
