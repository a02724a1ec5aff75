// Stand-in, not NeoForge's real class.
package net.neoforged.fml;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.apache.maven.artifact.versioning.ArtifactVersion;
import org.apache.maven.artifact.versioning.DefaultArtifactVersion;

import net.neoforged.neoforgespi.language.IModInfo;

public class ModContainer {
    private final IModInfo modInfo;
    private final Map<Class<?>, Object> extensionPoints = new HashMap<>();

    /**
     * This is built from id and version strings, while NeoForge's loader creates containers from
     * parsed mod metadata.
     */
    public ModContainer(String modId, String version) {
        modInfo = new ModInfo(modId, new DefaultArtifactVersion(version));
    }

    public String getModId() { return modInfo.getModId(); }
    public IModInfo getModInfo() { return modInfo; }
    public <T extends IExtensionPoint> void registerExtensionPoint(Class<T> type, T extension) { extensionPoints.put(type, extension); }
    public <T> Optional<T> getCustomExtension(Class<T> type) { return Optional.ofNullable(type.cast(extensionPoints.get(type))); }

    private record ModInfo(String getModId, ArtifactVersion getVersion) implements IModInfo {
    }
}
