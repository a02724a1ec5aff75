/*
 * Describes one HUD element: its id, display name and on/off config option, how to build its
 * per-connection session, its renderer and its settings screen, plus the screen placement it was
 * last given. createSession replaces the current session with a fresh one from the factory, and
 * closeSession closes and clears it, so getCurrentSession gives null outside a session. The
 * renderer is built from its supplier on the first request and reused afterwards. setPlacement
 * writes all the placement fields together, whether from a loaded file or a preset, and the
 * getters read them back.
 */
package xaero.hud.module;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import xaero.common.HudMod;
import xaero.hud.render.module.IModuleRenderer;
import xaero.lib.common.config.option.BooleanConfigOption;

/**
 * The self-referencing bound ties each module to the one session type that its factory, renderer
 * and getCurrentSession share.
 */
public class HudModule<MS extends ModuleSession<MS>> {

    private final ResourceLocation id;
    private final Component name;
    private final SessionFactory<MS> sessionFactory;
    private final Supplier<IModuleRenderer<MS>> rendererSupplier;
    private final Function<Screen, Screen> settingsScreenFactory;
    private final BooleanConfigOption enableOption;
    private IModuleRenderer<MS> renderer;
    private MS currentSession;
    /**
     * Placement starts as x 0, y 0 with every flag false until setPlacement runs.
     */
    private int x;
    private int y;
    private boolean centered;
    private boolean fromRight;
    private boolean fromBottom;
    private boolean flippedHorizontally;
    private boolean flippedVertically;

    public HudModule(ResourceLocation id, Component name, SessionFactory<MS> sessionFactory, Supplier<IModuleRenderer<MS>> rendererSupplier,
            Function<Screen, Screen> settingsScreenFactory, BooleanConfigOption enableOption) {
        this.id = id;
        this.name = name;
        this.sessionFactory = sessionFactory;
        this.rendererSupplier = rendererSupplier;
        this.settingsScreenFactory = settingsScreenFactory;
        this.enableOption = enableOption;
    }

    public void createSession(HudMod modMain, ClientPacketListener connection) {
        // Replaces any earlier session; only closeSession calls close on a session.
        currentSession = sessionFactory.create(modMain, this, connection);
    }

    public void closeSession() {
        if(currentSession != null) {
            currentSession.close();
            currentSession = null;
        }
    }

    public ResourceLocation getId() {
        return id;
    }

    public Component getName() {
        return name;
    }

    public MS getCurrentSession() {
        return currentSession;
    }

    public IModuleRenderer<MS> getRenderer() {
        if(renderer == null)
            renderer = rendererSupplier.get();
        return renderer;
    }

    /**
     * Each call builds a new screen with the given parent.
     */
    public Screen createSettingsScreen(Screen parent) {
        return settingsScreenFactory.apply(parent);
    }

    public BooleanConfigOption getEnableOption() {
        return enableOption;
    }

    public void setPlacement(int x, int y, boolean centered, boolean fromRight, boolean fromBottom, boolean flippedHorizontally, boolean flippedVertically) {
        this.x = x;
        this.y = y;
        this.centered = centered;
        this.fromRight = fromRight;
        this.fromBottom = fromBottom;
        this.flippedHorizontally = flippedHorizontally;
        this.flippedVertically = flippedVertically;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public boolean isCentered() {
        return centered;
    }

    public boolean isFromRight() {
        return fromRight;
    }

    public boolean isFromBottom() {
        return fromBottom;
    }

    public boolean isFlippedHorizontally() {
        return flippedHorizontally;
    }

    public boolean isFlippedVertically() {
        return flippedVertically;
    }

    /**
     * Matches a constructor taking (HudMod, HudModule, ClientPacketListener), as
     * MinimapSession::new is used in this role.
     */
    public interface SessionFactory<MS extends ModuleSession<MS>> {
        MS create(HudMod modMain, HudModule<MS> module, ClientPacketListener connection);
    }

}
