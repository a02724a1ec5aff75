/*
 * Checks the entity info display through the text and sprites recorded for single rendered frames.
 * Each test boots the mod in a temporary directory, joins a world and spawns a zombie. The cases
 * cover distance, hearts against health, how long the display lingers after looking away, and
 * effects read from the singleplayer server's copy of the entity.
 */
package xaero.pvp;

import static org.junit.jupiter.api.Assertions.*;
import static xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import xaero.hud.pvp.module.BuiltInHudModules;

class EntityInfoTest {
    @TempDir
    Path dir;

    /**
     * Boots and joins on every call, without an integrated server, then spawns the zombie at
     * 0,0,z.
     */
    Zombie zombie(double z) throws Exception {
        TestGame.boot(dir);
        TestGame.join(false);
        return TestGame.spawn(new Zombie(Minecraft.getInstance().level), 0, 0, z);
    }

    /**
     * Renders a new frame on each call, so it sees every change made since the last one.
     */
    static long count(String part) {
        return TestGame.frame().stream().filter(l -> l.contains(part)).count();
    }

    @Test
    void zombieAheadShowsNameAndHealth() throws Exception {
        Zombie z = zombie(7);
        // At z 7 no name is drawn; moving the zombie to z 5 brings it into the display.
        assertFalse(TestGame.frameText().contains("Zombie"));
        z.setPos(0, 0, 5);
        z.setHealth(15);
        String frame = TestGame.frameText();
        assertTrue(frame.contains("text \"Zombie\""), frame);
        // 15 health is drawn as 7 full hearts plus one half heart, out of 10 containers.
        assertEquals(7, count("heart/full"));
        assertEquals(1, count("heart/half"));
        assertEquals(10, count("heart/container"));
    }

    @Test
    void healthNumbersOrCappedHearts() throws Exception {
        Zombie z = zombie(3);
        z.setMaxHealth(300);
        z.setHealth(300);
        // At 300 max health the containers stop at the 20 set here.
        TestGame.set(ENTITY_INFO_MAX_HEARTS, 20D);
        assertEquals(20, count("heart/container"));
        TestGame.set(ENTITY_INFO_HEALTH_NUMBERS, true);
        assertTrue(TestGame.frameText().contains("text \"300.0/300.0\""));
        assertEquals(0, count("heart/"));
    }

    @Test
    void staysAfterLookingAway() throws Exception {
        zombie(3);
        assertEquals(1, count("Zombie"));
        Minecraft.getInstance().player.setRot(180, 0);
        var session = BuiltInHudModules.ENTITY_INFO.getCurrentSession();
        // Backdating the last detection shows the linger: detected 900 ms ago it is still drawn,
        // 1100 ms ago it is gone.
        session.setLastDetection(System.currentTimeMillis() - 900);
        assertEquals(1, count("Zombie"));
        session.setLastDetection(System.currentTimeMillis() - 1100);
        assertEquals(0, count("Zombie"));
    }

    @Test
    void serverCopyEffectsInSingleplayerNether() throws Exception {
        TestGame.boot(dir);
        ClientLevel nether = new ClientLevel(Level.NETHER);
        Minecraft.getInstance().joinWorld(nether, new LocalPlayer(nether, "Steve"), new IntegratedServer());
        Zombie z = TestGame.spawn(new Zombie(nether), 0, 0, 3);
        z.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 600, 0));
        // The copy has the client zombie's id and sits in the integrated server's Nether level;
        // only its speed is drawn, not the client's strength.
        Zombie copy = new Zombie(null);
        copy.setId(z.getId());
        copy.addEffect(new MobEffectInstance(MobEffects.SPEED, 600, 0));
        Minecraft.getInstance().getSingleplayerServer().getLevel(Level.NETHER).addEntity(copy);
        String frame = TestGame.frameText();
        assertTrue(frame.contains("mob_effect/speed"), frame);
        assertFalse(frame.contains("mob_effect/strength"));
    }
}
