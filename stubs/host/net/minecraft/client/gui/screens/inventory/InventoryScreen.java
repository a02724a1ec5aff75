// Stand-in, not Minecraft's real class: records the entity's model, centred in the box, instead of drawing it.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class InventoryScreen {
    public static void renderEntityInInventoryFollowsMouse(GuiGraphics guiGraphics, int x1, int y1, int x2, int y2, int scale, float yOffset, float mouseX, float mouseY, LivingEntity entity) {
        String type = entity instanceof Player ? "player" : entity.getClass().getSimpleName().toLowerCase();
        guiGraphics.record("model minecraft:" + type, (x1 + x2) / 2, (y1 + y2) / 2, " scale " + scale);
    }
}
