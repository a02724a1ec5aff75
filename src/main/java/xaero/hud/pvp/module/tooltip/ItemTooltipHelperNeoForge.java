/*
 * Builds the client tooltip components for an item stack. It takes the vanilla text lines and the
 * stack's optional image tooltip, then hands both to the NeoForge gathering hook along with the
 * screen size and the client's font.
 */
package xaero.hud.pvp.module.tooltip;

import java.util.List;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.ClientHooks;

public class ItemTooltipHelperNeoForge implements IItemTooltipHelper {
	
	@Override
	public List<ClientTooltipComponent> getTooltipLines(Minecraft mc, ItemStack itemStack, int screenWidth, int screenHeight) {
		// Text lines come from the vanilla screen helper for the current client, so they follow
		// the same rules as an inventory tooltip.
		List<Component> textTooltip = Screen.getTooltipFromItem(mc, itemStack);
		Optional<TooltipComponent> imageTooltip = itemStack.getTooltipImage();
		return ClientHooks.gatherTooltipComponents(itemStack, textTooltip, imageTooltip, -8, screenWidth, screenHeight, mc.font);
	}
}
