// Stand-in, not Minecraft's real class.
package net.minecraft.client;

import java.util.LinkedHashSet;
import java.util.Set;

import com.mojang.blaze3d.platform.InputConstants;

/**
 * ALL is a public set here, while in Minecraft it is a private map from name to mapping.
 */
public class KeyMapping {
    // stand-in: the game's mappings in creation order, vanilla ones and those registered by mods
    public static final Set<KeyMapping> ALL = new LinkedHashSet<>();
    private final String name;
    private final String category;
    private InputConstants.Key key;
    private boolean down;

    public KeyMapping(String name, int keysym, String category) { this(name, InputConstants.Type.KEYSYM, keysym, category); }

    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
        this.name = name;
        this.category = category;
        this.key = type.getOrCreate(keyCode);
        ALL.add(this);
    }

    public String getName() { return name; }
    public String getCategory() { return category; }
    public boolean isDown() { return down; }
    public void setDown(boolean down) { this.down = down; }
    public InputConstants.Key getKey() { return key; }
    public void setKey(InputConstants.Key key) { this.key = key; }
    public boolean isUnbound() { return key.equals(InputConstants.UNKNOWN); }

    public static void set(InputConstants.Key key, boolean down) {
        for(KeyMapping mapping : ALL)
            if(mapping.key.equals(key))
                mapping.setDown(down);
    }

    public static void releaseAll() {
        for(KeyMapping mapping : ALL)
            mapping.down = false;
    }
}
