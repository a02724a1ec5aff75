// Stand-in, not Minecraft's real class.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.joml.Vector2ic;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipPositioner;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

// draws nothing: records each draw as a line of text, placed by the pose
public class GuiGraphics {
    private final Minecraft minecraft;
    private final PoseStack pose = new PoseStack();
    private final List<String> recorded = new ArrayList<>();

    public GuiGraphics(Minecraft minecraft) { this.minecraft = minecraft; }
    public PoseStack pose() { return pose; }
    public int guiWidth() { return minecraft.getWindow().getGuiScaledWidth(); }
    public int guiHeight() { return minecraft.getWindow().getGuiScaledHeight(); }
    public List<String> getRecorded() { return recorded; }
    public int drawString(Font font, String text, int x, int y, int color) { return drawString(font, Component.literal(text), x, y, color); }

    public int drawString(Font font, Component text, int x, int y, int color) {
        String string = text.getString();
        if(!string.isEmpty())
            record("text \"" + string + "\"", x, y, " " + color(text.getColor() != null ? text.getColor() : color));
        return x + font.width(string);
    }

    public void drawCenteredString(Font font, Component text, int centerX, int y, int color) {
        drawString(font, text, centerX - font.width(text) / 2, y, color);
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        // Corners are recorded as passed, while Minecraft's swaps them so the first corner is the
        // smaller.
        record("fill", x1, y1, " " + pose.x(x2) + "," + pose.y(y2) + " " + color(color));
    }

    public void renderItem(ItemStack stack, int x, int y) {
        if(!stack.isEmpty())
            record("item " + stack.getItem().id(), x, y, "");
    }

    public void renderItemDecorations(Font font, ItemStack stack, int x, int y, String countText) {
        // A null countText throws here, while Minecraft's treats null as the stack count, shown
        // when it is not 1, and also draws durability bars.
        if(!stack.isEmpty() && !countText.isEmpty())
            record("count \"" + countText + "\"", x, y, "");
    }

    public void blitSprite(Function<ResourceLocation, RenderType> renderType, TextureAtlasSprite sprite, int x, int y, int width, int height, int color) {
        record("sprite " + sprite.getName(), x, y, " " + color(color));
    }

    public void blit(Function<ResourceLocation, RenderType> renderType, ResourceLocation texture, int x, int y, float u, float v, int width, int height,
            int textureWidth, int textureHeight, int color) {
        record("blit " + texture + " uv " + (int) u + "," + (int) v, x, y, " " + width + "x" + height + " " + color(color));
    }

    // reached by reflection, as on the real class
    private void renderTooltipInternal(Font font, List<ClientTooltipComponent> lines, int x, int y, ClientTooltipPositioner positioner,
            ResourceLocation background) {
        int width = 0;
        int height = 0;
        for(ClientTooltipComponent line : lines) {
            width = Math.max(width, line.getWidth(font));
            height += line.getHeight(font);
        }
        Vector2ic pos = positioner.positionTooltip(guiWidth(), guiHeight(), x, y, width, height);
        int lineY = pos.y();
        for(ClientTooltipComponent line : lines) {
            record("tooltip \"" + line.text() + "\"", pos.x(), lineY, "");
            lineY += line.getHeight(font);
        }
    }

    public void record(String what, int x, int y, String rest) {
        recorded.add(what + " " + pose.x(x) + "," + pose.y(y) + rest);
    }

    private static String color(int color) {
        int alpha = color >>> 24;
        return alpha == 0 || alpha == 0xFF ? String.format("#%06X", color & 0xFFFFFF) : String.format("#%08X", color);
    }
}
