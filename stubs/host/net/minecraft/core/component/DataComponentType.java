// Stand-in for Minecraft's DataComponentType, not the real class: only what this project calls.
package net.minecraft.core.component;

public record DataComponentType<T>(String name) {
}
