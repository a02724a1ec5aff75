// Stand-in, not Minecraft's real class.
package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.Set;

public class InputConstants {
    public static final Key UNKNOWN = Type.KEYSYM.getOrCreate(-1);
    private static final Set<Integer> DOWN_KEYS = new HashSet<>();

    /**
     * Ignores the window and reads the set that setKeyDown fills, where Minecraft asks GLFW.
     */
    public static boolean isKeyDown(long window, int key) { return DOWN_KEYS.contains(key); }

    public static void setKeyDown(int key, boolean down) {
        if(down)
            DOWN_KEYS.add(key);
        else
            DOWN_KEYS.remove(key);
    }

    public static void releaseKeys() { DOWN_KEYS.clear(); }

    public enum Type {
        KEYSYM, SCANCODE, MOUSE;

        public Key getOrCreate(int value) { return new Key(this, value); }
    }

    public record Key(Type getType, int getValue) {
    }
}
