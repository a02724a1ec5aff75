// Stand-in, not Minecraft's real class.
package com.mojang.blaze3d.platform;

public class Lighting {
    public static void setupFor3DItems() {}
}
