// Stand-in, not Minecraft's real class.
package net.minecraft.client.gui;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.BossHealthOverlay;
import net.minecraft.client.gui.components.ChatComponent;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;
import net.neoforged.neoforge.common.NeoForge;

public class Gui {
    private final Minecraft minecraft;
    private final ChatComponent chat = new ChatComponent();
    private final BossHealthOverlay bossOverlay = new BossHealthOverlay();

    public Gui(Minecraft minecraft) { this.minecraft = minecraft; }
    public ChatComponent getChat() { return chat; }
    public BossHealthOverlay getBossOverlay() { return bossOverlay; }

    /**
     * Only three layers are drawn, unlike Minecraft's many.
     */
    public void render(GuiGraphics guiGraphics, float partialTick) {
        NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(guiGraphics, partialTick));
        renderLayer(VanillaGuiLayers.HOTBAR, guiGraphics, this::renderHotbar);
        renderLayer(VanillaGuiLayers.EFFECTS, guiGraphics, this::renderEffects);
        renderLayer(VanillaGuiLayers.BOSS_OVERLAY, guiGraphics, this::renderBossOverlay);
        NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(guiGraphics, partialTick));
    }

    private void renderLayer(ResourceLocation name, GuiGraphics guiGraphics, Consumer<GuiGraphics> layer) {
        if(NeoForge.EVENT_BUS.post(new RenderGuiLayerEvent.Pre(name, guiGraphics)).isCanceled())
            return;
        layer.accept(guiGraphics);
        NeoForge.EVENT_BUS.post(new RenderGuiLayerEvent.Post(name, guiGraphics));
    }

    private void renderHotbar(GuiGraphics guiGraphics) {
        Inventory inventory = minecraft.player.getInventory();
        int center = guiGraphics.guiWidth() / 2;
        int y = guiGraphics.guiHeight() - 19;
        for(int i = 0; i < 9; i++)
            guiGraphics.renderItem(inventory.getItem(i), center - 90 + i * 20 + 2, y);
        guiGraphics.renderItem(inventory.getItem(40), center - 91 - 29 + 3, y);
    }

    private void renderEffects(GuiGraphics guiGraphics) {
        int x = guiGraphics.guiWidth();
        // Every effect goes in one row with no background, while Minecraft's draws a background,
        // puts harmful effects in a second row and insets each sprite by 3.
        for(MobEffectInstance effect : minecraft.player.getActiveEffects())
            guiGraphics.blitSprite(RenderType::guiTextured, minecraft.getMobEffectTextures().get(effect.getEffect()), x -= 25, 1, 18, 18, -1);
    }

    private void renderBossOverlay(GuiGraphics guiGraphics) {
        for(int i = 0; i < bossOverlay.size(); i++)
            guiGraphics.drawCenteredString(minecraft.font, bossOverlay.get(i), guiGraphics.guiWidth() / 2, 3 + i * 19, 0xFFFFFF);
    }
}
