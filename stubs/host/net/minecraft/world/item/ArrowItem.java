// Stand-in for Minecraft's ArrowItem, not the real class: only what this project calls.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class ArrowItem extends Item {
    public ArrowItem(ResourceLocation id) { super(id, 0, null); }
}
