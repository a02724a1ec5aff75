// Stand-in, not Minecraft's real class.
package net.minecraft.resources;

public class ResourceKey<T> {
}
