/*
 * Static helpers that the tests call in order: boot the mod into a game directory, join a world,
 * then spawn entities, change options, send keys, run ticks, and find or click widgets on the open
 * screen. Frames are rendered on demand, so each frame() call draws once and returns the lines it
 * recorded.
 */
package xaero.pvp;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

import org.lwjgl.glfw.GLFW;

import example.BetterPVPExample;
import modupdates.VersionsServer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.Level;

import xaero.common.HudMod;
import xaero.lib.common.config.option.ConfigOption;

// Boots the mod as the start does and drives the stand-in game the way a player would.
public class TestGame {

    // the update check is answered on this machine, as in the start
    public static void answerUpdateCheck() {
        // A local versions server replying 0 is started only when no HTTP proxy property is set.
        if(System.getProperty("http.proxyHost") == null)
            VersionsServer.start("0\n");
    }

    public static Minecraft boot(Path gameDir) throws IOException {
        answerUpdateCheck();
        BetterPVPExample.boot(gameDir);
        return Minecraft.getInstance();
    }

    public static LocalPlayer join(boolean singleplayer) {
        ClientLevel level = new ClientLevel(Level.OVERWORLD);
        LocalPlayer player = new LocalPlayer(level, "Steve");
        // Singleplayer adds an integrated server; otherwise none is given.
        Minecraft.getInstance().joinWorld(level, player, singleplayer ? new IntegratedServer() : null);
        return player;
    }

    // the start's world: its player's armour and items, holding the given hotbar slot
    public static Inventory joinExample(Path gameDir, int selected) throws IOException {
        boot(gameDir);
        Inventory inventory = BetterPVPExample.joinWorld(Minecraft.getInstance()).getInventory();
        inventory.setSelectedSlot(selected);
        return inventory;
    }

    /**
     * Positions the entity and ticks it once, then adds it to the client's current level, whatever
     * level it was built with.
     */
    public static <E extends Entity> E spawn(E entity, double x, double y, double z) {
        entity.setPos(x, y, z);
        entity.tick();
        ((ClientLevel) Minecraft.getInstance().level).addEntity(entity);
        return entity;
    }

    public static List<String> frame() {
        return Minecraft.getInstance().renderFrame().getRecorded();
    }

    public static String frameText() {
        return String.join("\n", frame());
    }

    /**
     * Writes into the current client profile; effective() can still differ where a server profile
     * enforces a value.
     */
    public static <T> void set(ConfigOption<T> option, T value) {
        HudMod.INSTANCE.getHudConfigs().getClientConfigManager().set(HudMod.INSTANCE.getHudConfigs().getClientProfiles().getCurrent(), option, value);
    }

    public static <T> T effective(ConfigOption<T> option) {
        return HudMod.INSTANCE.getHudConfigs().getClientConfigManager().getEffective(option);
    }

    /**
     * Sends a GLFW press or release with scancode and modifiers 0. No tick runs here, so callers
     * tick when the handling must happen.
     */
    public static void key(int key, boolean down) {
        Minecraft mc = Minecraft.getInstance();
        mc.keyboardHandler.keyPress(mc.getWindow().getWindow(), key, 0, down ? GLFW.GLFW_PRESS : GLFW.GLFW_RELEASE, 0);
    }

    public static void tick(int times) {
        for(int i = 0; i < times; i++)
            Minecraft.getInstance().tick();
    }

    /**
     * Returns the first child whose label starts with the given text. If none does, it throws
     * AssertionError, so a missing widget fails the test.
     */
    public static AbstractWidget widget(String messageStart) {
        for(AbstractWidget widget : Minecraft.getInstance().screen.children())
            if(widget.getMessage().getString().startsWith(messageStart))
                return widget;
        throw new AssertionError("no widget " + messageStart);
    }

    /**
     * Clicks 2 pixels in from the widget's top-left corner.
     */
    public static void click(AbstractWidget widget, int button) {
        Minecraft.getInstance().screen.mouseClicked(widget.getX() + 2, widget.getY() + 2, button);
    }
}
