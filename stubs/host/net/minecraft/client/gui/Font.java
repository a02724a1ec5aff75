// Stand-in, not Minecraft's real class.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
    // 6 pixels a character; formatting codes take no room
    public int width(String text) { return text.replaceAll("\u00a7.", "").length() * 6; }
    public int width(Component text) { return width(text.getString()); }
}
