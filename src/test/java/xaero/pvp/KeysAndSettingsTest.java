/*
 * Presses keys and clicks widgets to check the input features and the settings screen: quick eat,
 * quick use, toggle sneak, sprint, profile editing, reset and legacy-plugin limits. Before each
 * test the game boots and joins a singleplayer world, with bread in slot 2, slot 4 selected and
 * Armour Status off. Several tests read that option to tell which profile or reset is in force.
 */
package xaero.pvp;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;
import static xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions.*;
import static xaero.pvp.TestGame.*;

import java.nio.file.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.*;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import xaero.common.HudMod;
import xaero.common.settings.ModSettings;
import xaero.hud.pvp.controls.key.BetterPVPKeyMappings;

class KeysAndSettingsTest {

    @TempDir
    Path dir;
    Minecraft mc;
    LocalPlayer p;

    @BeforeEach
    void start() throws Exception {
        mc = boot(dir);
        p = join(true);
        p.getInventory().setItem(2, new ItemStack(Items.BREAD));
        p.getInventory().setSelectedSlot(4);
        set(ARMOR_STATUS, false);
    }

    /**
     * Two ticks follow each key event so the handlers run before the next check.
     */
    void press(int key, boolean down) {
        key(key, down);
        tick(2);
    }

    void tap(int key) {
        press(key, true);
        press(key, false);
    }

    /**
     * While the key is held, slot must be selected and in use, except slot 4, which means nothing
     * was found. Release must go back to slot 4 with nothing in use.
     */
    void use(int key, int slot) {
        press(key, true);
        assertEquals(slot, p.getInventory().getSelectedSlot());
        assertEquals(slot != 4, p.isUsingItem());
        press(key, false);
        assertEquals(4, p.getInventory().getSelectedSlot());
        assertFalse(p.isUsingItem());
    }

    void c(String widget) {
        click(widget(widget), 0);
    }

    @Test
    void quickEat() {
        p.getInventory().setItem(6, new ItemStack(Items.BREAD));
        // With bread in slots 2 and 6 and slot 4 held, quick eat picks 6.
        use(GLFW_KEY_R, 6);
        p.getInventory().setItem(2, ItemStack.EMPTY);
        press(GLFW_KEY_R, true);
        // Holding for 32 ticks eats the bread in slot 6; with slot 2 emptied, no food remains and
        // R keeps slot 4.
        tick(32);
        press(GLFW_KEY_R, false);
        use(GLFW_KEY_R, 4);
    }

    @Test
    void quickUse() {
        use(GLFW_KEY_KP_3, 2);
    }

    @Test
    void quickEatWrapsAndQuickUseOption() {
        // Only slot 2, below the held slot 4, has bread, so the search wraps around; with quick
        // use off, keypad 3 finds nothing.
        use(GLFW_KEY_R, 2);
        set(QUICK_USE, false);
        use(GLFW_KEY_KP_3, 4);
    }

    @Test
    void openScreenReleases() {
        // Opening settings with Y while quick use is held goes back to slot 4 and ends the use,
        // and Control afterwards does not hold forward.
        press(GLFW_KEY_KP_3, true);
        press(GLFW_KEY_Y, true);
        press(GLFW_KEY_LEFT_CONTROL, true);
        assertEquals(4, p.getInventory().getSelectedSlot());
        assertFalse(p.isUsingItem() || mc.options.keyUp.isDown());
    }

    @Test
    void toggleSneak() {
        // V toggles sneak and Shift ends it; with vanilla toggle crouch on, the sneak started by V
        // survives unbinding the key.
        BetterPVPKeyMappings.TOGGLE_SNEAK.setKey(InputConstants.Type.KEYSYM.getOrCreate(GLFW_KEY_V));
        tap(GLFW_KEY_V);
        assertTrue(p.isShiftKeyDown());
        tap(GLFW_KEY_LEFT_SHIFT);
        assertFalse(p.isShiftKeyDown());
        tap(GLFW_KEY_V);
        tap(GLFW_KEY_V);
        assertFalse(p.isShiftKeyDown());
        mc.options.toggleCrouch().set(true);
        tap(GLFW_KEY_V);
        BetterPVPKeyMappings.TOGGLE_SNEAK.setKey(InputConstants.UNKNOWN);
        assertTrue(p.isShiftKeyDown());
    }

    @Test
    void betterSprint() {
        // Control alone sprints and holds forward until it is released. With W held, forward stays
        // down after Control goes. With vanilla toggle sprint on, Control does not hold forward.
        press(GLFW_KEY_LEFT_CONTROL, true);
        assertTrue(p.isSprinting());
        press(GLFW_KEY_LEFT_CONTROL, false);
        assertFalse(mc.options.keyUp.isDown());
        key(GLFW_KEY_W, true);
        tap(GLFW_KEY_LEFT_CONTROL);
        assertTrue(mc.options.keyUp.isDown());
        key(GLFW_KEY_W, false);
        mc.options.toggleSprint().set(true);
        press(GLFW_KEY_LEFT_CONTROL, true);
        assertFalse(mc.options.keyUp.isDown());
    }

    @Test
    void settingsKeyOpensEditsAndCloses() throws Exception {
        tap(GLFW_KEY_Y);
        c("Armour Status: OFF");
        assertTrue(frameText().contains("\"Armour Status: ON\"") && effective(ARMOR_STATUS));
        // Seven backspaces clear the name field. Each letter is then sent as its upper-case key
        // code, which is GLFW's code for that letter, and typed as a character.
        c("Profile Name");
        for(int i = 0; i < 7; i++)
            key(GLFW_KEY_BACKSPACE, true);
        for(char ch : "Skywars".toCharArray()) {
            key(Character.toUpperCase(ch), true);
            mc.screen.charTyped(ch, 0);
        }
        // Both changes are already in the profile file while the screen is still open.
        assertTrue(Files.readString(dir.resolve("config/xaero/betterpvp/client-profiles/profile1.txt")).matches("(?s).*display_armor_status:true.*profile_name:Skywars.*"));
        mc.screen.mouseClicked(0, 0, 0);
        key(GLFW_KEY_Y, true);
        assertNull(mc.screen);
    }

    @Test
    void modsButtonCustomizationSubScreens() {
        tap(GLFW_KEY_Y);
        var mods = mc.screen;
        mc.setScreen(ModList.get().getMods().get(0).getCustomExtension(IConfigScreenFactory.class).get().createScreen(null, mods));
        c("Customization");
        var custom = mc.screen;
        String seen = "";
        for(int i = 0; i < 7; i++) {
            click(custom.children().get(i), 0);
            // Records each sub-screen's child count minus one, so seven sub-screens give the
            // digits 3828923.
            seen += mc.screen.children().size() - 1;
            c("Done");
            assertSame(custom, mc.screen);
        }
        assertEquals("3828923", seen);
        c("Done");
        c("Done");
        assertSame(mods, mc.screen);
    }

    @Test
    void resetAsksThenResets() throws Exception {
        Path radar = dir.resolve("config/xaero/betterpvp/radar-categories/client-profile1.txt");
        Files.createDirectories(radar.getParent());
        Files.writeString(radar, "displayed:false");
        tap(GLFW_KEY_Y);
        // Answering No leaves Armour Status off; after Yes the entry reads ON and the radar file
        // holds displayed:true.
        for(String answer : new String[] {"No", "Yes"}) {
            assertFalse(effective(ARMOR_STATUS));
            c("Reset");
            c(answer);
        }
        c("Armour Status: ON");
        assertEquals("displayed:true", Files.readString(radar).trim());
    }

    @Test
    void profileEntryCreatesAndCycles() {
        var profiles = HudMod.INSTANCE.getHudConfigs().getClientProfiles();
        var radar = HudMod.INSTANCE.getEntityRadarCategoryManager();
        tap(GLFW_KEY_Y);
        // A right-click creates Profile 2, where Armour Status is ON. A left-click cycles back to
        // Default, where it is off and the edited radar category is dropped.
        click(widget("Profile: Default"), 1);
        widget("Armour Status: ON");
        radar.loadEditedCategory(profiles.getCurrent(), true);
        c("Profile: Profile 2");
        widget("Profile: Default");
        assertFalse(effective(ARMOR_STATUS) || radar.getEditedCategory() != null);
        assertEquals(2, profiles.getProfiles().size());
    }

    @Test
    void legacyPluginDisablesEntry() {
        // Every bit except bit 1 is set, which disables Armour Status. The static is restored
        // before any assertion, so a failure cannot carry it into later tests.
        ModSettings.serverSettings = ~2;
        tap(GLFW_KEY_Y);
        var armour = widget("Armour Status: OFF");
        var g = new GuiGraphics(mc);
        // Rendering with the mouse over the disabled entry records its tooltip text.
        mc.screen.render(g, armour.getX(), armour.getY(), 1);
        boolean on = effective(ARMOR_STATUS);
        ModSettings.serverSettings = ModSettings.defaultSettings;
        assertFalse(armour.active || on);
        assertTrue(widget("Status Effects: ON").active);
        assertTrue(g.getRecorded().toString().matches(".*Some features are disabled.*Disabled by a legacy plugin.*"));
    }
}
