/*
 * Checks client profile options end to end. A change must reach listeners, the HUD and the profile
 * file, and must survive a reboot. Invalid stored or set values must leave defaults in effect, and
 * each cleared legacy server bit must disable exactly one feature.
 */
package xaero.pvp;

import static org.junit.jupiter.api.Assertions.*;
import static xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import xaero.common.HudMod;
import xaero.common.settings.ModSettings;
import xaero.pvp.settings.BPVPModSettings;

class ConfigOptionsTest {

    @TempDir
    Path dir;

    Path profile() {
        return dir.resolve("config/xaero/betterpvp/client-profiles/profile1.txt");
    }

    /**
     * Armour status counts as drawn when the frame text holds the undamaged diamond sword's
     * 1561/1561.
     */
    boolean armourDrawn() {
        TestGame.join(true).getInventory().setItem(0, new ItemStack(Items.DIAMOND_SWORD));
        return TestGame.frameText().contains("1561/1561");
    }

    @Test
    void setOptionIsEffectiveSavedAndReadBack() throws Exception {
        TestGame.boot(dir);
        var changes = new ArrayList<Boolean>();
        // The listener collects each new value, so a single change to false reads [false].
        HudMod.INSTANCE.getHudConfigs().getClientChangeListener().register(ARMOR_STATUS, changes::add);
        assertTrue(armourDrawn());
        TestGame.set(ARMOR_STATUS, false);
        assertEquals("[false]", changes.toString());
        assertFalse(armourDrawn());
        assertTrue(Files.readAllLines(profile()).contains("display_armor_status:false"));
        // Booting again reads the saved profile back.
        TestGame.boot(dir);
        assertFalse(armourDrawn());
    }

    @Test
    void invalidValuesGiveWayToDefaults() throws Exception {
        Files.createDirectories(profile().getParent());
        // Of the stored values, 0.4, 41 and maybe are rejected and fall back to 2.5, 6 and true,
        // while 20 is kept and read as 20.0.
        Files.writeString(profile(), "item_tooltip_time:0.4\nentity_info_distance:41\ndisplay_xp_drops:maybe\nentity_info_max_hearts:20\n");
        TestGame.boot(dir);
        assertEquals(2.5, TestGame.effective(ITEM_TOOLTIP_TIME));
        assertEquals(6, TestGame.effective(ENTITY_INFO_DISTANCE));
        assertTrue(TestGame.effective(XP_DROPS));
        assertEquals(20.0, TestGame.effective(ENTITY_INFO_MAX_HEARTS));
        // Setting rejected values leaves the effective ones unchanged.
        TestGame.set(ITEM_TOOLTIP_TIME, 20.5);
        TestGame.set(ENTITY_INFO_DISTANCE, 0);
        assertEquals(2.5, TestGame.effective(ITEM_TOOLTIP_TIME));
        assertEquals(6, TestGame.effective(ENTITY_INFO_DISTANCE));
        assertEquals("2.5s", ITEM_TOOLTIP_TIME.getDisplay(2.5).getString());
        assertEquals("Gray", ENCHANTMENT_COLOR.getDisplay(7).getString());
    }

    @Test
    void legacyBitDisablesItsFeatureUntilDefaultsRestored() throws Exception {
        TestGame.boot(dir);
        try {
            for(int i = 0; i < 15; i++) {
                // ~(1 << i) clears only bit i; for example, i = 0 keeps every bit but the lowest.
                // Each of the 15 bits must turn on exactly one public method whose name ends in
                // Disabled.
                ModSettings.serverSettings = ~(1 << i);
                int off = 0;
                for(var m : BPVPModSettings.class.getMethods())
                    if(m.getName().endsWith("Disabled") && (boolean) m.invoke(HudMod.INSTANCE.getSettings()))
                        off++;
                assertEquals(1, off);
            }
        } finally {
            // The static is reset so that other tests start from the default, -1, with all bits
            // set.
            ModSettings.serverSettings = ModSettings.defaultSettings;
        }
    }
}
