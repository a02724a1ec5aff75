/*
 * Checks the server profile editor that the server profiles key opens. The key is bound to O
 * before each test and unbound after, because the mapping is a static shared between tests. The
 * server profile's Armour Status overrides the client profile's and survives a new boot, and
 * editors can ignore it when they turn that option on.
 */
package xaero.pvp;

import static org.junit.jupiter.api.Assertions.*;
import static xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions.ARMOR_STATUS;

import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import xaero.common.HudMod;
import xaero.hud.pvp.controls.key.BetterPVPKeyMappings;
import xaero.lib.common.config.option.BuiltInProfiledConfigOptions;
import xaero.pvp.gui.GuiPvpSettings;

class ServerProfilesTest {

    @TempDir
    Path dir;
    Minecraft mc;

    @BeforeEach
    void bind() throws Exception {
        mc = TestGame.boot(dir);
        BetterPVPKeyMappings.SERVER_PROFILES.setKey(InputConstants.Type.KEYSYM.getOrCreate(GLFW.GLFW_KEY_O));
    }

    @AfterEach
    void unbind() {
        BetterPVPKeyMappings.SERVER_PROFILES.setKey(InputConstants.UNKNOWN);
    }

    /**
     * Presses and releases O, with one tick after each.
     */
    void press() {
        for(boolean down : new boolean[] {true, false}) {
            TestGame.key(GLFW.GLFW_KEY_O, down);
            TestGame.tick(1);
        }
    }

    @Test
    void editorEnforcesServerProfile() throws Exception {
        TestGame.join(true);
        press();
        assertInstanceOf(GuiPvpSettings.class, mc.screen);
        TestGame.click(TestGame.widget("Armour Status"), 0);
        press();
        assertNull(mc.screen);
        // The client profile still holds true, but the effective value follows the server
        // profile's off, also after a new boot.
        assertTrue(HudMod.INSTANCE.getHudConfigs().getClientProfiles().getCurrent().get(ARMOR_STATUS));
        assertFalse(TestGame.effective(ARMOR_STATUS));
        TestGame.boot(dir);
        TestGame.join(true);
        assertFalse(TestGame.effective(ARMOR_STATUS));
    }

    @Test
    void onlyEditorsOpenItAndMayIgnoreEnforcement() {
        var player = TestGame.join(false);
        // Without permission the key opens nothing. At level 2 it opens the editor, where Edit
        // Mode and Waypoints are inactive and explain why on hover.
        press();
        assertNull(mc.screen);
        player.setPermissionLevel(2);
        press();
        for(String name : new String[] {"Edit Mode", "Waypoints"}) {
            var widget = TestGame.widget(name);
            assertFalse(widget.active);
            var graphics = new GuiGraphics(mc);
            mc.screen.render(graphics, widget.getX() + 1, widget.getY() + 1, 1);
            assertTrue(graphics.getRecorded().toString().contains("Not available in this"));
        }
        TestGame.click(TestGame.widget("Armour Status"), 0);
        TestGame.set(BuiltInProfiledConfigOptions.IGNORE_ENFORCEMENT_IF_EDITOR, true);
        // With the ignore option on, the enforced off is skipped while the player can edit, but
        // not once permission drops to 0.
        assertTrue(TestGame.effective(ARMOR_STATUS));
        player.setPermissionLevel(0);
        assertFalse(TestGame.effective(ARMOR_STATUS));
    }
}
