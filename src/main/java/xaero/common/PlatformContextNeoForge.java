/*
 * Connects HudMod to the NeoForge event buses. registerEvents hooks mod lifecycle events so key
 * mappings register, common loading runs at common setup, and client loading runs at client setup,
 * followed by registration of the game-bus listeners. Those listeners forward ticks and GUI
 * rendering to the ClientEventsListener, shift the vanilla effects and boss overlays downward
 * while the minimap sits at the top, and create or close the HudMod session on login and logout.
 * The pushedLayer field pairs each pose pushed in a layer's pre event with its pop in the matching
 * post event.
 */
package xaero.common;

import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.ToggleKeyMapping;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import xaero.common.events.ClientEventsListener;
import xaero.hud.minimap.common.config.option.MinimapProfiledConfigOptions;

public class PlatformContextNeoForge implements PlatformContext {

    private final HudMod modMain;
    /**
     * Name of the layer whose pre event pushed a pose; null when no pop is pending.
     */
    private ResourceLocation pushedLayer;

    public PlatformContextNeoForge(HudMod modMain) {
        this.modMain = modMain;
    }

    public void registerEvents(IEventBus modBus) {
        modBus.addListener(RegisterKeyMappingsEvent.class, e -> modMain.getControls().registerKeybindings(e::register));
        modBus.addListener(FMLCommonSetupEvent.class, e -> modMain.loadCommon());
        modBus.addListener(FMLClientSetupEvent.class, e -> {
            try {
                modMain.loadClient();
            } catch(IOException ex) {
                // Wrapped because the lambda cannot throw a checked IOException;
                // registerClientEvents then never runs.
                throw new UncheckedIOException(ex);
            }
            // Must follow loadClient, because getEvents() returns null until loadClient creates
            // the listener.
            registerClientEvents(modMain.getEvents());
        });
        // The GUI helper is looked up only when the config screen is opened, since it exists only
        // after loadClient.
        ModLoadingContext.get().getActiveContainer().registerExtensionPoint(IConfigScreenFactory.class, (container, parent) -> modMain.getGuiHelper().getMainSettingsScreen(parent));
    }

    private void registerClientEvents(ClientEventsListener events) {
        // Static hook on the vanilla class, so assigning it replaces any handler set before.
        ToggleKeyMapping.forceDownHook = events::handleForceToggleKeyMapping;
        IEventBus bus = NeoForge.EVENT_BUS;
        bus.addListener(ClientTickEvent.Post.class, e -> {
            // Skipped while no session exists, before login and after logout.
            if(modMain.currentSession != null)
                events.clientTickPost(modMain.currentSession);
        });
        bus.addListener(PlayerTickEvent.Post.class, e -> {
            // Filters to the local player's tick.
            if(modMain.currentSession != null && e.getEntity() == Minecraft.getInstance().player)
                events.playerTickPost(modMain.currentSession);
        });
        bus.addListener(RenderGuiEvent.Pre.class, e -> events.renderModules(e.getGuiGraphics(), e.getPartialTick().getGameTimeDeltaPartialTick(false)));
        bus.addListener(RenderGuiEvent.Post.class, e -> events.handleRenderGameOverlayEventPost());
        bus.addListener(RenderGuiLayerEvent.Pre.class, e -> {
            ResourceLocation name = e.getName();
            // On the effects layer the listener may cancel the layer outright; otherwise the
            // effects or boss layer may be pushed below the minimap by its own push-box option.
            boolean effects = name.equals(VanillaGuiLayers.EFFECTS);
            if(effects && events.handleRenderStatusEffectOverlay(e.getGuiGraphics()))
                e.setCanceled(true);
            else if((effects || name.equals(VanillaGuiLayers.BOSS_OVERLAY)) && events.pushBox(e.getGuiGraphics(),
                    effects ? MinimapProfiledConfigOptions.POTION_EFFECT_PUSH_BOX : MinimapProfiledConfigOptions.BOSS_HEALTH_PUSH_BOX))
                pushedLayer = name;
        });
        bus.addListener(RenderGuiLayerEvent.Post.class, e -> {
            // Pops only for the layer that pushed, which keeps the pose stack balanced.
            if(e.getName().equals(pushedLayer)) {
                e.getGuiGraphics().pose().popPose();
                pushedLayer = null;
            }
        });
        bus.addListener(ClientPlayerNetworkEvent.LoggingIn.class, e -> {
            // Closes any leftover session first so two sessions never coexist.
            closeSession();
            XaeroMinimapSession session = modMain.createSession();
            try {
                session.init(Minecraft.getInstance().getConnection());
            } catch(IOException ex) {
                throw new UncheckedIOException(ex);
            }
            // Published only after init succeeds; if init throws, currentSession stays null
            // because closeSession already cleared it.
            modMain.currentSession = session;
        });
        bus.addListener(ClientPlayerNetworkEvent.LoggingOut.class, e -> closeSession());
    }

    private void closeSession() {
        // The null check makes a logout without a session, or a repeated logout, do nothing.
        if(modMain.currentSession != null) {
            modMain.currentSession.close();
            modMain.currentSession = null;
        }
    }

}
