// Stand-in, not Minecraft's real class.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
    static MutableComponent literal(String text) { return new MutableComponent(text, null); }
    static MutableComponent translatable(String key, Object... args) { return new MutableComponent(key, args); }
    static MutableComponent empty() { return literal(""); }
    String getString();
    List<Component> getSiblings();
    MutableComponent copy();
    // stand-in: the style colour, null when unstyled
    Integer getColor();
}
