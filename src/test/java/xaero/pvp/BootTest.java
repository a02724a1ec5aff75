/*
 * Boots the mod into temporary game directories and checks what loading registers and writes. It
 * checks module and preset ids in order, thirteen key mappings in one category and the config
 * files. It also checks that default configs are copied in before they are read, and that a
 * visible Xaero's Minimap class makes boot fail.
 */
package xaero.pvp;

import static org.junit.jupiter.api.Assertions.*;

import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Collectors;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import example.BetterPVPExample;
import net.minecraft.client.KeyMapping;
import xaero.common.HudMod;
import xaero.hud.pvp.controls.key.BetterPVPKeyMappings;

class BootTest {

    @TempDir
    Path dir;

    @Test
    void bootsRegistersAndWritesConfig() throws Exception {
        // The update check is answered first, because boot is called directly here without main's
        // versions server.
        TestGame.answerUpdateCheck();
        var keys = BetterPVPExample.boot(dir);
        assertInstanceOf(BetterPVPNeoForge.class, HudMod.INSTANCE);
        // The ids must match in registration order, not just as a set.
        assertEquals("xaerobetterpvp:minimap xaerobetterpvp:status_effects xaerobetterpvp:armor_status xaerobetterpvp:xp_drops xaerobetterpvp:notifications xaerobetterpvp:entity_info xaerobetterpvp:item_tooltip",
                HudMod.INSTANCE.getModuleManager().getModules().stream().map(m -> m.getId().toString()).collect(Collectors.joining(" ")));
        assertEquals("xaerobetterpvp:fancy xaerobetterpvp:classic xaerobetterpvp:social",
                HudMod.INSTANCE.getPresetManager().getPresets().stream().map(p -> p.getId().toString()).collect(Collectors.joining(" ")));
        assertEquals(13, keys.getRegistered().size());
        assertTrue(keys.getRegistered().contains(BetterPVPKeyMappings.SETTINGS));
        for(KeyMapping key : keys.getRegistered())
            assertEquals("Better PVP Mod", key.getCategory());
        Path config = dir.resolve("config/xaero/betterpvp");
        assertTrue(Files.exists(config.resolve("xaerobetterpvp-common.txt")));
        assertTrue(Files.exists(config.resolve("xaerobetterpvp-client.txt")));
        // The placements file must already hold the armour status module after boot, so placements
        // are written during loading.
        assertTrue(Files.readString(config.resolve("hud_placements.txt")).contains("xaerobetterpvp:armor_status:"));
    }

    @Test
    void defaultConfigsAreCopiedFirst() throws Exception {
        Path defaults = dir.resolve("defaultconfigs/xaero/betterpvp/client-profiles");
        Files.createDirectories(defaults);
        // A default profile turns armour status off. After boot it must be in the config folder
        // and in effect, so copying happens before profiles are read.
        Files.writeString(defaults.resolve("profile1.txt"), "display_armor_status:false\n");
        TestGame.boot(dir);
        assertTrue(Files.exists(dir.resolve("config/xaero/betterpvp/client-profiles/profile1.txt")));
        assertFalse(TestGame.effective(xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions.ARMOR_STATUS));
    }

    @Test
    void xaerosMinimapStopsLoading() throws Exception {
        Path source = dir.resolve("xaero/minimap/XaeroMinimap.java");
        Files.createDirectories(source.getParent());
        Files.writeString(source, "package xaero.minimap; public class XaeroMinimap {}");
        // javac without an output directory writes the class next to its source, under
        // dir/xaero/minimap, which the class loader below treats as that package.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, source.toString()));
        ClassLoader previous = Thread.currentThread().getContextClassLoader();
        try(URLClassLoader withMinimap = new URLClassLoader(new java.net.URL[] {dir.toUri().toURL()}, previous)) {
            Thread.currentThread().setContextClassLoader(withMinimap);
            // boot is expected to find the class through the thread's context class loader and
            // refuse to load, with a message naming Xaero's Minimap.
            RuntimeException e = assertThrows(RuntimeException.class, () -> TestGame.boot(dir.resolve("game")));
            assertTrue(e.getMessage().contains("Xaero's Minimap"), e.getMessage());
        } finally {
            // Restored so that later tests on this thread do not see the compiled class.
            Thread.currentThread().setContextClassLoader(previous);
        }
    }
}
