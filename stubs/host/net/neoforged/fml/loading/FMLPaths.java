// Stand-in, not NeoForge's real class.
package net.neoforged.fml.loading;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public enum FMLPaths {
    GAMEDIR, CONFIGDIR;

    private static Path gameDir;

    public static void setGameDir(Path dir) { gameDir = dir; }

    public Path get() {
        if(this == GAMEDIR)
            return gameDir;
        try {
            // The folder is created on each call here, while NeoForge creates it during loading.
            return Files.createDirectories(gameDir.resolve("config"));
        } catch(IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
