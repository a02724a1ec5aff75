// Stand-in, not Minecraft's real class.
package net.minecraft.client;

import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyboardHandler {
    private final Minecraft minecraft;

    public KeyboardHandler(Minecraft minecraft) { this.minecraft = minecraft; }

    // an open screen takes the presses; mappings then only see releases
    public void keyPress(long window, int key, int scancode, int action, int mods) {
        // The window argument is ignored here, while Minecraft's acts only on its own window.
        if(action != GLFW.GLFW_REPEAT)
            InputConstants.setKeyDown(key, action == GLFW.GLFW_PRESS);
        InputConstants.Key input = InputConstants.Type.KEYSYM.getOrCreate(key);
        if(minecraft.screen == null) {
            if(action != GLFW.GLFW_REPEAT)
                KeyMapping.set(input, action == GLFW.GLFW_PRESS);
        } else if(action == GLFW.GLFW_RELEASE)
            KeyMapping.set(input, false);
        else
            minecraft.screen.keyPressed(key, scancode, mods);
    }
}
