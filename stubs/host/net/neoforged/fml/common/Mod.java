// Stand-in, not NeoForge's real class.
package net.neoforged.fml.common;

public @interface Mod {
    String value();
}
