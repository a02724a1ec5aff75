// Stand-in, not Minecraft's real class.
package net.minecraft.client;

import java.nio.file.Path;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.MobEffectTextureManager;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModList;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class Minecraft {
    private static Minecraft instance;
    public LocalPlayer player;
    public ClientLevel level;
    public Screen screen;
    public final Options options;
    public final Font font = new Font();
    public final Gui gui = new Gui(this);
    public final KeyboardHandler keyboardHandler = new KeyboardHandler(this);
    private final Window window = new Window();
    private final MobEffectTextureManager mobEffectTextures = new MobEffectTextureManager();
    private IntegratedServer singleplayerServer;
    private ClientPacketListener connection;

    // stand-in: a fresh game, the host's static state included
    public Minecraft(Path gameDir) {
        instance = this;
        FMLPaths.setGameDir(gameDir);
        NeoForge.EVENT_BUS = BusBuilder.builder().build();
        ModList.get().getMods().clear();
        KeyMapping.releaseAll();
        KeyMapping.ALL.clear();
        InputConstants.releaseKeys();
        ToggleKeyMapping.forceDownHook = null;
        options = new Options();
        window.setGuiScale(window.calculateScale(options.guiScale().get(), false));
    }

    public static Minecraft getInstance() { return instance; }
    public Window getWindow() { return window; }
    public MobEffectTextureManager getMobEffectTextures() { return mobEffectTextures; }
    public boolean hasSingleplayerServer() { return singleplayerServer != null; }
    public IntegratedServer getSingleplayerServer() { return singleplayerServer; }
    public ClientPacketListener getConnection() { return connection; }

    /**
     * A null screen stays null here, while Minecraft's opens the title screen when no level is
     * loaded.
     */
    public void setScreen(Screen screen) {
        if(this.screen != null)
            this.screen.removed();
        this.screen = screen;
        if(screen != null) {
            KeyMapping.releaseAll();
            screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
        }
    }

    // stand-in: server is null for a multiplayer world
    public void joinWorld(ClientLevel level, LocalPlayer player, IntegratedServer server) {
        this.level = level;
        this.player = player;
        singleplayerServer = server;
        connection = new ClientPacketListener();
        level.addEntity(player);
        NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn());
    }

    public void leaveWorld() {
        NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
        player = null;
        level = null;
        singleplayerServer = null;
        connection = null;
    }

    public void tick() {
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
        if(player != null) {
            for(Entity entity : level.entitiesForRendering())
                entity.tick();
            // Forward moves the player a tenth of a block along the look direction each tick, with
            // none of Minecraft's physics.
            if(options.keyUp.isDown()) {
                Vec3 look = player.getViewVector(1.0F);
                player.setPos(player.getX() + look.x * 0.1, player.getY(), player.getZ() + look.z * 0.1);
            }
            player.setShiftKeyDown(options.keyShift.isDown());
            if(!options.keyUse.isDown())
                player.stopUsingItem();
            else if(player.getUseItem() != player.getMainHandItem())
                player.startUsingItem(InteractionHand.MAIN_HAND);
            // Sprinting here needs only both keys down, while Minecraft's also checks hunger and
            // other conditions.
            player.setSprinting(options.keySprint.isDown() && options.keyUp.isDown());
            NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        }
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    public GuiGraphics renderFrame() {
        GuiGraphics guiGraphics = new GuiGraphics(this);
        if(level != null)
            gui.render(guiGraphics, 1.0F);
        if(screen != null)
            screen.render(guiGraphics, 0, 0, 1.0F);
        return guiGraphics;
    }
}
