// Stand-in, not Minecraft's real class.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class ArrowItem extends Item {
    public ArrowItem(ResourceLocation id) { super(id, 0, null); }
}
