// Stand-in for NeoForge's IExtensionPoint, not the real class: only what this project calls.
package net.neoforged.fml;

public interface IExtensionPoint {
}
