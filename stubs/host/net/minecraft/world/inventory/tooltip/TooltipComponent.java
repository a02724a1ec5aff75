// Stand-in, not Minecraft's real class.
package net.minecraft.world.inventory.tooltip;

public interface TooltipComponent {
}
