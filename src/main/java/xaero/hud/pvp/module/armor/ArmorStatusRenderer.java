/*
 * Draws the local player's worn armor and held items as icons with text labels. The held items are
 * the main hand, the offhand and, when archery is on and a bow hand is found, the arrow stack. The
 * classic layout stacks rows of LINE_HEIGHT pixels in a column at one edge of the module. The
 * centered layout splits armor into two pairs 94 pixels either side of the module's center and
 * places held items above or below the module. Both layouts pass through renderItemWithInfo, then
 * renderItemWithLabels. Labels come from the shared suppliers in ArmorStatusCachedComponents,
 * chosen by per-kind counters that render resets each frame.
 */
package xaero.hud.pvp.module.armor;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.ItemEnchantments;

import xaero.hud.minimap.common.config.MinimapConfigConstants;
import xaero.hud.render.module.IModuleRenderer;
import xaero.hud.render.module.ModuleRenderContext;

public class ArmorStatusRenderer implements IModuleRenderer<ArmorStatusSession> {
	/**
	 * The height of one row, in pixels: a 16-pixel icon plus 3 pixels of gap.
	 */
	public static final int LINE_HEIGHT = 19;

	/**
	 * These are the next free slot in each ArmorStatusCachedComponents array for the current
	 * frame, bumped each time a label of that kind is made.
	 */
	private int restoresLabelIndex;
	private int durabilityLabelIndex;
	private int labelCountLabelIndex;
	private int enchantsLabelIndex;
	/**
	 * This is set as soon as the offhand stack is fetched, before it is compared with the arrow
	 * stack or checked for emptiness. So it reflects the display setting more than whether
	 * anything was visibly drawn.
	 */
	private boolean renderedOffhand;

	private final ArmorStatusInventoryHelper inventoryHelper = new ArmorStatusInventoryHelper();

	@Override
	public void render(ArmorStatusSession session, ModuleRenderContext context, GuiGraphics guiGraphics, float partialTicks) {
		// The counters must go back to 0 each frame; otherwise they would keep rising across
		// frames and run past the 32-slot arrays.
		this.durabilityLabelIndex = 0;
		this.labelCountLabelIndex = 0;
		this.restoresLabelIndex = 0;
		this.enchantsLabelIndex = 0;
		this.renderedOffhand = false;
		if (!session.isCentered()) {
			this.renderClassic(session, guiGraphics, context);
		} else {
			this.renderCentered(session, guiGraphics, context);
		}
		// The session is told about the offhand only after both layouts have finished, since
		// either layout can set the flag.
		if (renderedOffhand)
			session.onOffhandItemRender();
	}

	private void renderClassic(ArmorStatusSession session, GuiGraphics guiGraphics, ModuleRenderContext context) {
		Minecraft mc = Minecraft.getInstance();
		// When flipped horizontally, the x coordinate is the right edge, 3 pixels inside the
		// module. renderItemWithLabels then shifts the icon 16 pixels left and draws labels to its
		// left.
		int iconX = context.x + (context.flippedHorizontally ? context.w - 3 : 3);
		int iconY = context.y + 3;
		// When flipped vertically, armor is drawn after the held items so it sits at the bottom.
		// Each helper returns the y of the next free row.
		if (!context.flippedVertically) {
			iconY = renderClassicArmor(iconX, iconY, mc.player, session, guiGraphics, context);
		}
		iconY = renderClassicHeldItems(iconX, iconY, mc.player, session, guiGraphics, context);
		if (context.flippedVertically) {
			iconY = renderClassicArmor(iconX, iconY, mc.player, session, guiGraphics, context);
		}
	}

	private int renderClassicHeldItems(int iconX, int iconY, LocalPlayer player, ArmorStatusSession session, GuiGraphics guiGraphics, ModuleRenderContext context) {
		EquipmentSlot bowHand = inventoryHelper.getBowHand(player);
		ItemStack arrows = bowHand != null && session.getArchery() ? inventoryHelper.getArrowStack(player) : null;
		ItemStack off = session.getDisplayOffHand() ? player.getItemBySlot(EquipmentSlot.OFFHAND) : null;
		ItemStack main = session.getDisplayMainHand() ? player.getInventory().getSelectedItem() : null;
		if (off != null)
			renderedOffhand = true;
		// The arrow stack may be the same object as the offhand or main-hand stack. Clearing those
		// here means it is drawn only once, as the arrow row with its used/total label.
		if (off == arrows)
			off = null;
		if (main == arrows)
			main = null;
		if (context.flippedVertically) {
			int totalHeldItems = 0;
			if (off != null)
				totalHeldItems++;
			if (main != null)
				totalHeldItems++;
			if (arrows != null)
				totalHeldItems++;
			// This pads so the held-item group ends at the same row whatever its size. Example:
			// only a main-hand item gives 3 - 1 = 2 empty rows, so 38 pixels are skipped first.
			iconY += LINE_HEIGHT * (3 - totalHeldItems);
		}
		Component arrowLabel = arrows == null ? null : getArrowCountLabel(arrows, player);
		// Normally the order top to bottom is offhand, main hand, arrows; flipped vertically it is
		// arrows, main hand, offhand. In both orders the offhand row gets size and
		// keepNormalCount, and the arrow row gets neither.
		ItemStack first = context.flippedVertically ? arrows : off;
		Component firstLabel = context.flippedVertically ? arrowLabel : null;
		if (first != null) {
			renderItemWithInfo(session, guiGraphics, first, firstLabel, iconX, iconY, context.flippedHorizontally, !context.flippedVertically, !context.flippedVertically);
			iconY += LINE_HEIGHT;
		}
		if (main != null) {
			renderItemWithInfo(session, guiGraphics, main, null, iconX, iconY, context.flippedHorizontally, true, false);
			iconY += LINE_HEIGHT;
		}
		ItemStack last = context.flippedVertically ? off : arrows;
		Component lastLabel = context.flippedVertically ? null : arrowLabel;
		if (last != null) {
			renderItemWithInfo(session, guiGraphics, last, lastLabel, iconX, iconY, context.flippedHorizontally, context.flippedVertically, context.flippedVertically);
			iconY += LINE_HEIGHT;
		}
		return iconY;
	}

	private int renderClassicArmor(int iconX, int iconY, LocalPlayer player, ArmorStatusSession session, GuiGraphics guiGraphics, ModuleRenderContext context) {
		// Reads inventory indices 39 down to 36, one row each. An empty slot still takes up its
		// row, so the other pieces keep fixed positions.
		for (int i = 3; i >= 0; i--) {
			ItemStack itemStack = player.getInventory().getItem(36 + i);
			if (!itemStack.isEmpty()) {
				renderItemWithInfo(session, guiGraphics, itemStack, null, iconX, iconY, context.flippedHorizontally, true, false);
			}
			iconY += LINE_HEIGHT;
		}
		return iconY;
	}

	private void renderCentered(ArmorStatusSession session, GuiGraphics guiGraphics, ModuleRenderContext context) {
		Minecraft mc = Minecraft.getInstance();
		Inventory inventory = mc.player.getInventory();
		// Without a horizontal flip, indices 38 and 39 go on the left and 36 and 37 on the right.
		// Left-side items are drawn flipped so their labels point away from the center.
		int leftArmorSlotStart = context.flippedHorizontally ? 0 : 2;
		int rightArmorSlotStart = context.flippedHorizontally ? 2 : 0;
		int armorStartLine = context.flippedVertically ? 1 : 0;
		int armorStepDirection = context.flippedVertically ? -1 : 1;
		for (int slot = leftArmorSlotStart; slot < (leftArmorSlotStart + 2); slot++) {
			int line = armorStartLine + armorStepDirection * (slot - leftArmorSlotStart);
			renderItemWithInfo(session, guiGraphics, inventory.getItem(36 + slot), null, context.x + context.w / 2 - 94, context.y + 3 + LINE_HEIGHT * line, true, true, false);
		}
		for (int slot = rightArmorSlotStart; slot < (rightArmorSlotStart + 2); slot++) {
			int line = armorStartLine + armorStepDirection * (slot - rightArmorSlotStart);
			renderItemWithInfo(session, guiGraphics, inventory.getItem(36 + slot), null, context.x + context.w / 2 + 94, context.y + 3 + LINE_HEIGHT * line, false, true, false);
		}
		EquipmentSlot bowHand = inventoryHelper.getBowHand(mc.player);
		ItemStack arrows = bowHand != null && session.getArchery() ? inventoryHelper.getArrowStack(mc.player) : null;
		ItemStack off = session.getDisplayOffHand() ? mc.player.getItemBySlot(EquipmentSlot.OFFHAND) : null;
		ItemStack main = session.getDisplayMainHand() ? inventory.getSelectedItem() : null;
		if (off != null)
			renderedOffhand = true;
		if (off == arrows)
			off = null;
		if (main == arrows)
			main = null;
		boolean mainOnLeft = mc.options.mainHand().get() == HumanoidArm.LEFT;
		int iconY;
		// If the module's center is below the screen's center, held items go one row above the
		// module; otherwise they go just under its bottom edge.
		if (context.y + context.h / 2 > context.screenHeight / 2) {
			iconY = context.y + 3 - LINE_HEIGHT;
		} else {
			iconY = context.y + context.h;
		}
		int heldItemsCenteredPosition = session.getHeldItemsCenteredPosition();
		// Position 0 puts held items at the screen edges, 3 pixels in. Any other value places them
		// 94 pixels either side of the module's center. mainOnLeft picks which side the main hand
		// takes.
		if (heldItemsCenteredPosition == 0) {
			if (off != null) {
				renderItemWithInfo(session, guiGraphics, off, null, mainOnLeft ? context.screenWidth - 3 : 3, iconY, mainOnLeft, true, true);
			}
			if (main != null) {
				renderItemWithInfo(session, guiGraphics, main, null, mainOnLeft ? 3 : context.screenWidth - 3, iconY, !mainOnLeft, true, false);
			}
		} else {
			if (off != null) {
				renderItemWithInfo(session, guiGraphics, off, null, context.x + context.w / 2 + (mainOnLeft ? 94 : -94), iconY, !mainOnLeft, true, true);
			}
			if (main != null) {
				renderItemWithInfo(session, guiGraphics, main, null, context.x + context.w / 2 + (mainOnLeft ? -94 : 94), iconY, mainOnLeft, true, false);
			}
		}
		if (arrows == null)
			return;
		int arrowY;
		// The arrow row goes one row further from the module than the held items, in the same
		// direction.
		if (context.y + context.h / 2 > context.screenHeight / 2) {
			arrowY = iconY - LINE_HEIGHT;
		} else {
			arrowY = iconY + LINE_HEIGHT;
		}
		// Arrows go on the bow's side: the bow in the main hand with a right-hand main arm, or the
		// bow in the offhand with a left-hand main arm, puts them on the right.
		boolean onTheRight = (bowHand == EquipmentSlot.MAINHAND && !mainOnLeft) || (bowHand == EquipmentSlot.OFFHAND && mainOnLeft);
		Component arrowLabel = getArrowCountLabel(arrows, mc.player);
		if (heldItemsCenteredPosition == 0) {
			renderItemWithInfo(session, guiGraphics, arrows, arrowLabel, onTheRight ? context.screenWidth - 3 : 3, arrowY, onTheRight, false, false);
		} else {
			renderItemWithInfo(session, guiGraphics, arrows, arrowLabel, context.x + context.w / 2 + (onTheRight ? 94 : -94), arrowY, !onTheRight, false, false);
		}
	}

	public void renderItemWithInfo(ArmorStatusSession session, GuiGraphics guiGraphics, ItemStack stack, Component customLabel, int x, int y, boolean flipped, boolean withSize, boolean keepNormalCount) {
		if (stack == null || stack.getItem() == Items.AIR) {
			return;
		}
		boolean enchanted = stack.isEnchanted();
		boolean fullCount = session.getShowFullCount();
		boolean enchants = session.getShowEnchants();
		Component label = customLabel;
		if (label == null) {
			// The stack's own count goes into the label only when full counts are on, this slot
			// allows it and there is more than one item. That is because with full counts the
			// icon's number shows the total across the inventory instead.
			label = getDamageLabel(stack, session, withSize && fullCount && keepNormalCount && stack.getCount() > 1, flipped);
		}
		Component enchantsLabel = null;
		if (enchants) {
			// A stack that isn't enchanted passes null, so getEnchantsLabel returns null and no
			// second line is drawn.
			enchantsLabel = getEnchantsLabel(enchanted ? stack.get(DataComponents.ENCHANTMENTS) : null, session.getEnchantsColor());
		}
		renderItemWithLabels(guiGraphics, stack, label, enchantsLabel, x, y, flipped, withSize, fullCount);
	}

	public void renderItemWithLabels(GuiGraphics guiGraphics, ItemStack stack, Component label1, Component label2, int x, int y, boolean flipped, boolean withSize, boolean fullCount) {
		Minecraft mc = Minecraft.getInstance();
		if (stack == null || stack.isEmpty()) {
			return;
		}
		PoseStack matrixStack = guiGraphics.pose();
		// When flipped, x is the icon's right edge. Label x is 3 pixels left of the icon minus the
		// label width, or 19 pixels right of the icon's left edge otherwise. The second label sits
		// 9 pixels below the first.
		int iconX = x - (flipped ? 16 : 0);
		int iconY = y;
		int label1X = iconX + (flipped ? -3 - mc.font.width(label1) : 19);
		guiGraphics.drawString(mc.font, label1, label1X, iconY, 0xFFFFFF);
		if (label2 != null) {
			int label2X = iconX + (flipped ? -3 - mc.font.width(label2) : 19);
			int label2Y = iconY + 9;
			guiGraphics.drawString(mc.font, label2, label2X, label2Y, 0xFFFFFF);
		}
		// The depth shift of -100 applies only to this item draw and is undone at once, so later
		// draws use the same pose as before.
		matrixStack.translate(0, 0, -100);
		guiGraphics.renderItem(stack, iconX, iconY);
		matrixStack.translate(0, 0, 100);
		int size = 1;
		if (withSize) {
			size = stack.getCount();
			if (fullCount) {
				size = inventoryHelper.getFullItemCount(stack.getItem(), mc.player);
			}
		}
		String sizeString = "" + size;
		// A size of 1 or less is passed as an empty string so no number is drawn. With fullCount
		// on, the shown number is the inventory-wide total from the helper, not the stack count.
		if (size <= 1) {
			sizeString = "";
		}
		guiGraphics.renderItemDecorations(mc.font, stack, iconX, iconY, sizeString);
	}

	public Component getDamageLabel(ItemStack stack, ArmorStatusSession session, boolean includeCount, boolean flipped) {
		Component result = null;
		// Label priority is food, then durability, then the item name. Food needs nutrition above
		// 0, and each branch takes a counter slot only when it produces the label. Nutrition is
		// halved, so 5 shows as 2.5.
		if (stack.has(DataComponents.FOOD)) {
			FoodProperties food = stack.get(DataComponents.FOOD);
			if (food != null && food.nutrition() > 0)
				result = ArmorStatusCachedComponents.FOOD_RESTORES[restoresLabelIndex++].get(food.nutrition() / 2.);
		}
		if (result == null && stack.getMaxDamage() > 0)
			result = ArmorStatusCachedComponents.DURABILITY[durabilityLabelIndex++].get(session.getDurabilityType(), stack.getMaxDamage(), stack.getDamageValue());
		if (result == null)
			result = stack.getHoverName();
		if (includeCount)
			result = ArmorStatusCachedComponents.LABEL_WITH_COUNT[labelCountLabelIndex++].get(result, stack.getCount(), flipped);
		return result;
	}

	private Component getEnchantsLabel(ItemEnchantments enchants, int enchantColor) {
		if (enchants == null) {
			return null;
		}

		// The session stores a colour index, and it is turned into an int colour through the
		// minimap colour table.
		int color = MinimapConfigConstants.COLORS[enchantColor];

		return ArmorStatusCachedComponents.ENCHANTS[enchantsLabelIndex++].get(enchants, color);
	}

	public Component getArrowCountLabel(ItemStack used, LocalPlayer player) {
		int count = 0;
		// The total counts arrows across the non-equipment inventory and the offhand. Example: 16
		// in the offhand and 48 elsewhere give "16/64" when the offhand stack is the one in use.
		for(ItemStack stack : player.getInventory().getNonEquipmentItems()) {
			if(inventoryHelper.isArrows(stack))
				count += stack.getCount();
		}
		ItemStack offhand = player.getItemBySlot(EquipmentSlot.OFFHAND);
		if(inventoryHelper.isArrows(offhand))
			count += offhand.getCount();
		return ArmorStatusCachedComponents.ARROW_COUNT.get(used.getCount(), count);
	}
}
