/*
 * Checks the warning icons, told apart by the texture v they are drawn with, for a player in a
 * world without an integrated server. The cases are low hunger, health and air against set
 * thresholds, and explosives and arrows nearby.
 */
package xaero.pvp;

import static org.junit.jupiter.api.Assertions.*;
import static xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions.*;

import java.nio.file.Path;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.projectile.Arrow;
import xaero.hud.pvp.module.notification.NotificationWorldHelper;

class NotificationsTest {
    @TempDir
    Path dir;

    // texture v of each warning icon drawn: hunger 0, health 32, explosion 64, arrow 96, air 128
    static String icons() {
        // Takes the fifth space- or comma-separated token of each icon line.
        return TestGame.frame().stream().filter(l -> l.contains("guis.png")).map(l -> l.split("[ ,]")[4]).collect(Collectors.joining(" "));
    }

    LocalPlayer join() throws Exception {
        TestGame.boot(dir);
        return TestGame.join(false);
    }

    @Test
    void lowHealthAndSwellingCreeperShowTwoIcons() throws Exception {
        LocalPlayer p = join();
        Creeper creeper = TestGame.spawn(new Creeper(p.level()), 3, 0, 0);
        assertEquals("", icons());
        // A creeper 3 blocks away shows no icon until it swells; with health at 4, both the health
        // and explosion icons show.
        creeper.setSwellDir(1);
        p.setHealth(4);
        assertEquals("32 64", icons());
    }

    @Test
    void thresholdsAndSubOptions() throws Exception {
        LocalPlayer p = join();
        // Each bound is on its own scale: hunger 5 triggers at food 10 but not 11, health 4 at 8
        // but not 8.5, and air 2 at 60 but not 61.
        TestGame.set(HUNGER_LOW, 5);
        TestGame.set(HEALTH_LOW, 4);
        TestGame.set(AIR_LOW, 2);
        p.getFoodData().setFoodLevel(11);
        p.setHealth(8.5F);
        p.setAirSupply(61);
        assertEquals("", icons());
        p.getFoodData().setFoodLevel(10);
        p.setHealth(8);
        p.setAirSupply(60);
        assertEquals("0 32 128", icons());
        TestGame.set(NOTIFICATION_HEALTH, false);
        assertEquals("0 128", icons());
    }

    @Test
    void explosionsAndArrowsNearby() throws Exception {
        LocalPlayer p = join();
        PrimedTnt tnt = TestGame.spawn(new PrimedTnt(p.level()), 0, 0, 5.5);
        TestGame.spawn(new Creeper(p.level()), 2, 0, 0);
        assertEquals("", icons());
        // Primed TNT warns at 4.5 blocks but not at 5.5, and a creeper that is not swelling gives
        // no icon at 2.
        tnt.setPos(0, 0, 4.5);
        assertEquals("64", icons());
        TestGame.set(NOTIFICATION_EXPLOSION, false);
        Arrow arrow = TestGame.spawn(new Arrow(p.level()), 2, 1, 0);
        assertEquals("", icons());
        // An arrow owned by the player gives no warning; once the owner is cleared, it does.
        arrow.setOwner(p);
        arrow.setPos(2, 1, 1);
        assertEquals("", icons());
        arrow.setOwner(null);
        try {
            assertEquals("96", icons());
            ((ClientLevel) p.level()).removeEntity(arrow);
            // Backdating the detection time keeps the arrow icon 4900 ms after removal and drops
            // it at 5100.
            NotificationWorldHelper.arrowDetectionTime -= 4900;
            assertEquals("96", icons());
            NotificationWorldHelper.arrowDetectionTime -= 200;
            assertEquals("", icons());
        } finally {
            // The detection time is static, so it is reset even when an assertion fails.
            NotificationWorldHelper.arrowDetectionTime = 0;
        }
    }
}
