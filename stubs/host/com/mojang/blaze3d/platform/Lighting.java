// Stand-in for Minecraft's Lighting, not the real class: only what this project calls.
package com.mojang.blaze3d.platform;

public class Lighting {
    public static void setupFor3DItems() {}
}
