// Stand-in, not Minecraft's real class.
package net.minecraft.world;

public class TickRateManager {
    public float tickrate() { return 20.0F; }
}
