/*
 * Drives the HUD modules through whole rendered frames and checks the exact positions and colours
 * they record. The tests cover status effect icons against the vanilla ones, XP drop messages,
 * placement flags, the push boxes that shift vanilla overlays, and edit mode. Most tests begin
 * with start(), which boots, joins a singleplayer world and gives the player a helmet and two
 * effects. Their assertions go through has() on the text of one frame.
 */
package xaero.pvp;

import static org.junit.jupiter.api.Assertions.*;
import static xaero.hud.minimap.BuiltInHudModules.MINIMAP;
import static xaero.hud.minimap.common.config.option.MinimapProfiledConfigOptions.*;
import static xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions.*;
import static xaero.pvp.TestGame.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import xaero.common.HudMod;
import xaero.hud.module.HudModule;
import xaero.hud.pvp.controls.key.BetterPVPKeyMappings;
import xaero.hud.pvp.module.BuiltInHudModules;
import xaero.hud.pvp.module.xp.XPDrop;
import xaero.hud.pvp.module.xp.XPSession;
import xaero.hud.pvp.preset.BuiltInHudPresets;
import xaero.pvp.gui.GuiArmour;

class HudModulesTest {

    @TempDir
    Path dir;
    Minecraft mc;

    /**
     * Regeneration runs 150 ticks and speed level II runs 2400 ticks, which the module prints as
     * 0:07 and 2:00.
     */
    private LocalPlayer start() throws Exception {
        mc = boot(dir);
        LocalPlayer p = join(true);
        p.getInventory().setItem(39, new ItemStack(Items.DIAMOND_HELMET));
        p.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 150, 0));
        p.addEffect(new MobEffectInstance(MobEffects.SPEED, 2400, 1));
        return p;
    }

    /**
     * A part must appear in the frame, or must not if it starts with !; a failure prints the whole
     * frame, and the frame text is returned for more checks.
     */
    private static String has(String... parts) {
        String f = frameText();
        for(String p : parts)
            assertEquals(p.charAt(0) != '!', f.contains(p.replaceFirst("^!", "")), p + " in\n" + f);
        return f;
    }

    @Test
    void statusEffectsReplaceVanillaIcons() throws Exception {
        start();
        BuiltInHudPresets.CLASSIC.apply();
        // !402, checks that no vanilla effect icon is drawn at x 402, where one appears once the
        // module is off.
        has("speed 403,7 #FFFFFF", "\"Speed II\" 351,7", "\"2:00\" 375,17", "\"Regeneration\" 327,32", "\"0:07\" 375,42", "!402,");
        // With the blink time reset, the short regeneration effect is drawn at #33FFFFFF; with
        // blinking off it is #FFFFFF again.
        BuiltInHudModules.STATUS_EFFECTS.getCurrentSession().setLastBlink(0);
        has("regeneration 403,32 #33FFFFFF");
        set(EFFECT_BLINKING, false);
        set(DISPLAY_EFFECT_NAMES, false);
        // Without names, the speed timer moves up from y 17 to y 7.
        has("regeneration 403,32 #FFFFFF", "\"2:00\" 375,7", "!Speed");
        set(STATUS_EFFECTS, false);
        has("regeneration 402,91", "!403,");
        // Leaving the world clears the mod's session and the session of every module.
        mc.leaveWorld();
        assertNull(HudMod.INSTANCE.getCurrentSession());
        HudMod.INSTANCE.getModuleManager().getModules().forEach(m -> assertNull(m.getCurrentSession()));
    }

    @Test
    void xpDropsRiseAndExpire() throws Exception {
        LocalPlayer p = start();
        frame();
        XPSession session = BuiltInHudModules.XP_DROPS.getCurrentSession();
        // With the delay zeroed, the next frame shows the change from 0 to 30 as +30 XP at
        // 195,192.
        session.setXpDelay(0);
        p.totalExperience = 30;
        has("\"+30 XP\" 195,192 #FFFF55");
        Thread.sleep(200);
        session.setXpDelay(0);
        p.totalExperience = 20;
        session.addDrop(new XPDrop(Component.literal("gone"), 20, 0, 0));
        // After 200 ms the first drop has risen to y 180 to 191, above the new -10 XP drop for 30
        // to 20.
        assertTrue(has("gone").matches("(?s).*\"\\+30 XP\" 195,1(8\\d|9[01]) .*\"-10 XP\" 195,1\\d\\d #FFFF55.*"));
        // Detected drops carry a delay of 5000 and the hand-added one 20; 30 ms later only the
        // added one is gone.
        session.getDrops().forEach(d -> assertEquals(d.message.getString().equals("gone") ? 20 : 5000, d.delay));
        Thread.sleep(30);
        has("-10 XP", "!gone");
    }

    /**
     * Applies each five-digit code as the five placement flags at offset 5,7, where any digit
     * above 0 means true. It collects whatever follows prefix on the first matching frame line, or
     * nothing if no line matches, and ends each result with ;.
     */
    private static String at(HudModule<?> m, String prefix, String codes) {
        String r = "";
        for(String c : codes.split(" ")) {
            m.setPlacement(5, 7, c.charAt(0) > '0', c.charAt(1) > '0', c.charAt(2) > '0', c.charAt(3) > '0', c.charAt(4) > '0');
            r += frame().stream().filter(l -> l.startsWith(prefix)).findFirst().orElse(prefix).substring(prefix.length()) + ";";
        }
        return r;
    }

    @Test
    void placementAnchorsAndFlips() throws Exception {
        start();
        // The 90-wide minimap keeps its size as the flags move it: the second flag takes it to x
        // 332 and the third to y 143.
        assertEquals(" 5,7 95,97; 332,7 422,97; 173,7 263,97; 5,143 95,233;", at(MINIMAP, "fill", "00000 01000 10000 00100").replace(" #80000000", ""));
        assertEquals(" 11,14; 101,14; 398,14; 308,14; 11,210; 11,75; 11,149; 195,14; 222,14;", at(BuiltInHudModules.STATUS_EFFECTS,
                "sprite minecraft:mob_effect/speed", "00000 00010 01000 01010 00100 00101 00001 10000 10010").replace(" #FFFFFF", ""));
    }

    @Test
    void pushBoxesMoveVanillaOverlaysBelowTopMinimap() throws Exception {
        start();
        mc.gui.getBossOverlay().add(Component.literal("Wither"));
        set(STATUS_EFFECTS, false);
        // With the minimap at its starting placement, the vanilla effect icon and the boss bar sit
        // below it at y 91 and y 93.
        has("regeneration 402,91", "\"Wither\" 195,93");
        MINIMAP.setPlacement(0, 0, false, true, true, false, false);
        // With the minimap moved away, both return to the top.
        has("regeneration 402,1", "\"Wither\" 195,3");
        MINIMAP.setPlacement(0, 0, false, true, false, false, false);
        set(DISPLAY_MINIMAP, false);
        // Hiding the minimap also removes its push, and no fill is drawn.
        has("regeneration 402,1", "\"Wither\" 195,3", "!fill");
        set(DISPLAY_MINIMAP, true);
        set(POTION_EFFECT_PUSH_BOX, false);
        // With the effect push box off, only the boss bar is still pushed below the shown minimap.
        has("regeneration 402,1", "\"Wither\" 195,93");
        set(BOSS_HEALTH_PUSH_BOX, false);
        has("\"Wither\" 195,3");
    }

    /**
     * Opens settings with its key, runs one tick so the press is handled, clicks Edit Mode and
     * returns the edit screen.
     */
    private Screen editMode() throws Exception {
        start();
        int key = BetterPVPKeyMappings.SETTINGS.getKey().getValue();
        key(key, true);
        tick(1);
        key(key, false);
        click(widget("Edit Mode"), 0);
        return mc.screen;
    }

    /**
     * Presses the left button at a,b, drags to x,y and releases there.
     */
    private static void drag(Screen s, int a, int b, int x, int y) {
        s.mouseClicked(a, b, 0);
        s.mouseDragged(x, y, 0, 0, 0);
        s.mouseReleased(x, y, 0);
    }

    @Test
    void editModeDragIsKeptAfterRestart() throws Exception {
        Screen screen = editMode();
        has("\"Armour Status\" 15,201", "\"Drag modules to move them");
        // Drags Armour Status to the top left; key 256, GLFW's escape, then closes the screen
        // before the world is left.
        drag(screen, 30, 220, 5, 5);
        screen.mouseClicked(10, 10, 1);
        key(256, true);
        mc.leaveWorld();
        // This in-memory placement does not show after the next boot; the module appears at 3,3,
        // the dragged position.
        BuiltInHudModules.ARMOR_STATUS.setPlacement(0, 0, true, false, true, false, false);
        editMode();
        has("helmet 3,3", "fill 0,0 150,136 #40FFFFFF\ntext \"Armour Status\"");
    }

    @Test
    void editModePresetsAnchorsAndModuleSettings() throws Exception {
        Screen screen = editMode();
        key('P', true);
        key('P', true);
        screen.mouseClicked(200, 200, 1);
        assertSame(screen, mc.screen);
        drag(screen, 45, 45, 213, 235);
        has("speed 403,7", "fill 277,104 427,240 #40FFFFFF\ntext \"Armour Status\"", "fill 168,150 258,240 #80000000");
        // A right-click at 200,200 left edit mode open, but one at 300,200, inside the armour box
        // at 277,104 to 427,240, opens the armour screen.
        screen.mouseClicked(300, 200, 1);
        assertInstanceOf(GuiArmour.class, mc.screen);
    }
}
