// Stand-in, not NeoForge's real class.
package net.neoforged.fml;

public interface IExtensionPoint {
}
