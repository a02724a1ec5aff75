/*
 * Single shared accessor for platform paths, here the NeoForge config directory.
 */
package xaero.common.platform;

import java.nio.file.Path;

import net.neoforged.fml.loading.FMLPaths;

public class Services {

    public static final Services PLATFORM = new Services();

    public Path getConfigDir() {
        return FMLPaths.CONFIGDIR.get();
    }

}
