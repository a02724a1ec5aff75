/*
 * Checks what the armour status and held-items parts of the HUD draw for the example player. It
 * matches recorded frame lines made of a kind, quoted text or an item id, x,y and a colour. Each
 * test joins the example world with the slot given to start and can switch to the second
 * registered preset. It then changes items or options through TestGame and asserts on the next
 * frame.
 */
package xaero.pvp;

import static org.junit.jupiter.api.Assertions.*;
import static xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions.*;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import xaero.common.HudMod;

class ArmorStatusTest {

    @TempDir
    Path dir;

    /**
     * Going by the expected lines, the slot is the one held: slot 1 is the bow with its arrows,
     * slot 2 the bread and slot 0 the sword.
     */
    Inventory start(int slot, boolean classic) throws Exception {
        Inventory inv = TestGame.joinExample(dir, slot);
        if(classic)
            HudMod.INSTANCE.getPresetManager().getPresets().get(1).apply();
        return inv;
    }

    static List<String> unplaced() {
        // Drops every coordinate pair, negatives included, so item minecraft:arrow 408,107 becomes
        // item minecraft:arrow and the checks ignore position.
        return TestGame.frame().stream().map(l -> l.replaceAll(" -?\\d+,\\d+", "")).toList();
    }

    static void has(List<String> frame, String... lines) {
        // The message is built only when the assertion fails, and it then shows the whole frame.
        assertTrue(frame.containsAll(List.of(lines)), frame::toString);
    }

    @Test
    void classicFrame() throws Exception {
        start(1, true);
        has(TestGame.frame(), "text \"64/64\" 375,107 #FFFFFF", "item minecraft:arrow 408,107", "item minecraft:bow 408,126",
                "text \"263/363 (72%)\" 327,164 #FFFF55", "text \"Pr-IV, Cu-of-Binding\" 285,173 #AAAAAA", "item minecraft:diamond_helmet 408,164");
    }

    @Test
    void durabilityTypesAndColourSteps() throws Exception {
        Inventory inv = start(0, true);
        inv.getItem(36).setDamageValue(420);
        inv.getItem(37).setDamageValue(400);
        inv.getItem(38).setDamageValue(300);
        // With slot 0 the held diamond sword is undamaged, so types 0, 1 and 2 show it as 100%, as
        // 1561/1561 and as both together.
        String[] labels = {"100%", "1561/1561", "1561/1561 (100%)"};
        for(int type = 0; type < 3; type++) {
            TestGame.set(DISPLAY_DURABILITY, type);
            has(unplaced(), "text \"" + labels[type] + "\" #FFFFFF");
        }
        TestGame.set(DISPLAY_DURABILITY, 3);
        assertFalse(unplaced().stream().anyMatch(l -> l.contains("%") || l.contains("/1561")));
        TestGame.set(DISPLAY_DURABILITY, 0);
        // Remaining share for each damaged piece: boots 9/429 is 2%, leggings 95/495 is 19%,
        // chestplate 228/528 is 43% and helmet 263/363 is 72%, each in its own colour.
        has(unplaced(), "text \"2%\" #FF55FF", "text \"19%\" #FF5555", "text \"43%\" #FFAA00", "text \"72%\" #FFFF55");
    }

    @Test
    void heldItemsAndOffHandHiddenFromHotbar() throws Exception {
        Inventory inv = start(2, false);
        ItemStack shield = inv.getItem(40);
        // Ten more bread outside the hotbar are added to the sixteen held, so the full quantity
        // count reads 26.
        inv.setItem(10, new ItemStack(Items.BREAD, 10));
        TestGame.set(DISPLAY_FULL_QUANTITY, true);
        List<String> frame = TestGame.frame();
        has(frame, "item minecraft:shield 3,183", "text \"Restores 2.5\" 333,183 #FFFFFF", "count \"26\" 408,183");
        assertFalse(frame.contains("item minecraft:shield 96,221"));
        // Drawing the off hand in the held-items row must leave the inventory's shield stack in
        // place.
        assertSame(shield, inv.getItem(40));
        TestGame.set(HELD_ITEMS_CENTERED_POSITION, 1);
        has(TestGame.frame(), "item minecraft:shield 103,183", "item minecraft:bread 307,183");
        TestGame.set(DISPLAY_OFF_HAND, false);
        TestGame.set(DISPLAY_MAIN_HAND, false);
        frame = TestGame.frame();
        // With both hands hidden, nothing is drawn at y 183 and the shield returns to its place in
        // the hotbar row.
        assertTrue(frame.contains("item minecraft:shield 96,221"));
        assertFalse(frame.stream().anyMatch(l -> l.contains(",183")));
    }

    @Test
    void arrowsFromOffHandFirst() throws Exception {
        // Five spectral arrows in the off hand are counted and shown before the 64 plain arrows,
        // giving 5/69.
        start(1, true).setItem(40, new ItemStack(Items.SPECTRAL_ARROW, 5));
        List<String> frame = unplaced();
        has(frame, "text \"5/69\" #FFFFFF", "item minecraft:spectral_arrow");
        assertFalse(frame.contains("item minecraft:arrow"));
    }

    @Test
    void enchantmentLine() throws Exception {
        ItemStack bow = start(1, true).getItem(1);
        bow.enchant(Enchantments.FIRE_ASPECT, 2);
        bow.enchant(Enchantments.SHARPNESS, 5);
        TestGame.set(ENCHANTMENT_COLOR, 12);
        // Enchantments are listed in the order they were added, and the colour option applies to
        // every item's line.
        has(unplaced(), "text \"Fi-As-II, Sh-V\" #FF5555", "text \"Pr-IV, Cu-of-Binding\" #FF5555");
        TestGame.set(DISPLAY_ENCHANTMENTS, false);
        assertFalse(unplaced().stream().anyMatch(l -> l.contains("Binding")));
    }
}
