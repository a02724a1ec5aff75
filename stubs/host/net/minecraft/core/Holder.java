// Stand-in for Minecraft's Holder, not the real class: only what this project calls.
package net.minecraft.core;

public record Holder<T>(T value) {
    public static <T> Holder<T> direct(T value) { return new Holder<>(value); }
}
