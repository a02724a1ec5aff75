// Stand-in, not NeoForge's real class.
package net.neoforged.neoforge.client;

import java.util.List;
import java.util.Optional;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTextTooltip;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

public class ClientHooks {
    // one text line a component; the stand-in items have no tooltip images
    public static List<ClientTooltipComponent> gatherTooltipComponents(ItemStack stack, List<? extends Component> textElements,
            Optional<TooltipComponent> image, int mouseX, int screenWidth, int screenHeight, Font font) {
        return textElements.stream().<ClientTooltipComponent>map(ClientTextTooltip::new).toList();
    }
}
