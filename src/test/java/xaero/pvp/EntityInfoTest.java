package xaero.pvp;

import static org.junit.jupiter.api.Assertions.*;
import static xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.Minecraft;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.monster.Zombie;
import xaero.hud.pvp.module.BuiltInHudModules;

class EntityInfoTest {
    @TempDir
    Path dir;

    Zombie zombie(boolean singleplayer, double z) throws Exception {
        TestGame.boot(dir);
        TestGame.join(singleplayer);
        return TestGame.spawn(new Zombie(Minecraft.getInstance().level), 0, 0, z);
    }

    static long count(String part) {
        return TestGame.frame().stream().filter(l -> l.contains(part)).count();
    }

    @Test
    void zombieAheadShowsNameAndHealth() throws Exception {
        Zombie z = zombie(false, 7);
        assertFalse(TestGame.frameText().contains("Zombie"));
        z.setPos(0, 0, 5);
        z.setHealth(15);
        String frame = TestGame.frameText();
        assertTrue(frame.contains("text \"Zombie\""), frame);
        assertEquals(7, count("heart/full"));
        assertEquals(1, count("heart/half"));
        assertEquals(10, count("heart/container"));
    }

    @Test
    void healthNumbersOrCappedHearts() throws Exception {
        Zombie z = zombie(false, 3);
        z.setMaxHealth(300);
        z.setHealth(300);
        assertEquals(100, count("heart/full"));
        TestGame.set(ENTITY_INFO_MAX_HEARTS, 20D);
        assertEquals(20, count("heart/container"));
        TestGame.set(ENTITY_INFO_HEALTH_NUMBERS, true);
        assertTrue(TestGame.frameText().contains("text \"300.0/300.0\""));
        assertEquals(0, count("heart/"));
    }

    @Test
    void staysAfterLookingAway() throws Exception {
        zombie(false, 3);
        assertEquals(1, count("Zombie"));
        Minecraft.getInstance().player.setRot(180, 0);
        var session = BuiltInHudModules.ENTITY_INFO.getCurrentSession();
        session.setLastDetection(System.currentTimeMillis() - 900);
        assertEquals(1, count("Zombie"));
        session.setLastDetection(System.currentTimeMillis() - 1100);
        assertEquals(0, count("Zombie"));
    }

    @Test
    void serverCopyEffectsInSingleplayer() throws Exception {
        Zombie z = zombie(true, 3);
        z.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 600, 0));
        Zombie copy = new Zombie(null);
        copy.setId(z.getId());
        copy.addEffect(new MobEffectInstance(MobEffects.SPEED, 600, 0));
        Minecraft.getInstance().getSingleplayerServer().overworld().addEntity(copy);
        String frame = TestGame.frameText();
        assertTrue(frame.contains("mob_effect/speed"), frame);
        assertFalse(frame.contains("mob_effect/strength"));
    }
}
