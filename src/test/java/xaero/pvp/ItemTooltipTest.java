/*
 * Checks the held-item tooltip that appears after switching hotbar slots in the start's example
 * world, where slot 0 holds an enchanted diamond sword and slot 1 a bow.
 */
package xaero.pvp;

import static org.junit.jupiter.api.Assertions.*;
import static xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions.*;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import xaero.common.HudMod;
import xaero.common.gui.GuiEditMode;
import xaero.hud.pvp.module.BuiltInHudModules;

class ItemTooltipTest {

    @TempDir
    Path dir;

    /**
     * Only the tooltip lines of a new frame, in drawing order.
     */
    static List<String> tooltip() {
        return TestGame.frame().stream().filter(l -> l.startsWith("tooltip")).toList();
    }

    Inventory start() throws Exception {
        Inventory inv = TestGame.joinExample(dir, 1);
        assertEquals(List.of(), tooltip());
        return inv;
    }

    @Test
    void shownAfterSwitching() throws Exception {
        Inventory inv = start();
        // A time of 0.5 has run out 600 ms after the switch, yet the edit mode screen draws both
        // lines again.
        TestGame.set(ITEM_TOOLTIP_TIME, 0.5);
        inv.setSelectedSlot(0);
        assertEquals(List.of("tooltip \"Diamond Sword\" 340,133", "tooltip \"Sharpness V\" 340,143"), tooltip());
        Thread.sleep(600);
        assertEquals(List.of(), tooltip());
        Minecraft.getInstance().setScreen(new GuiEditMode(HudMod.INSTANCE, null, null, false, Component.empty()));
        assertEquals(2, tooltip().size());
    }

    @Test
    void minimumLinesAndPlacement() throws Exception {
        Inventory inv = start();
        // One minimum line lets the one-line bow tooltip show without a switch.
        TestGame.set(ITEM_TOOLTIP_MIN_LINES, 1);
        assertEquals(List.of("tooltip \"Bow\" 400,143"), tooltip());
        inv.setSelectedSlot(0);
        // An i above 1 sets the second flag and an odd i sets the third; the second moves x from
        // 18 to 330, the third moves y from 19 to 201.
        String[] at = {"18,19", "18,201", "330,19", "330,201"};
        for(int i = 0; i < 4; i++) {
            BuiltInHudModules.ITEM_TOOLTIP.setPlacement(10, 10, false, i > 1, i % 2 == 1, false, false);
            assertEquals("tooltip \"Diamond Sword\" " + at[i], tooltip().get(0));
        }
    }
}
