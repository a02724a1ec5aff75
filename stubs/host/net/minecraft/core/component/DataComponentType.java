// Stand-in, not Minecraft's real class.
package net.minecraft.core.component;

public record DataComponentType<T>(String name) {
}
