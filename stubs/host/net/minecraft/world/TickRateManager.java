// Stand-in for Minecraft's TickRateManager, not the real class: only what this project calls.
package net.minecraft.world;

public class TickRateManager {
    public float tickrate() { return 20.0F; }
}
