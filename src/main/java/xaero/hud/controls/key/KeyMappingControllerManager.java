/*
 * Turns key mapping state into press and release callbacks by polling once per tick. A mapping is
 * registered with a flag saying whether the mod owns it, and then any number of functions can be
 * bound to it. tick() compares each binding's current state with the state it stored on the last
 * tick, and calls onPress or onRelease only when the two differ.
 */
package xaero.hud.controls.key;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

import xaero.hud.controls.key.function.KeyMappingFunction;
import xaero.lib.client.controls.util.KeyMappingUtils;

public class KeyMappingControllerManager {

    private final Map<KeyMapping, Boolean> modOwned = new HashMap<>();
    private final List<FunctionBinding> bindings = new ArrayList<>();

    public void registerController(KeyMapping keyMapping, boolean modOwned) {
        this.modOwned.put(keyMapping, modOwned);
    }

    public void registerController(KeyMapping keyMapping, boolean modOwned, Consumer<KeyMapping> registry) {
        registerController(keyMapping, modOwned);
        registry.accept(keyMapping);
    }

    public void registerFunction(KeyMapping keyMapping, KeyMappingFunction function) {
        bindings.add(new FunctionBinding(keyMapping, function));
    }

    // vanilla mappings are read physically because the mod itself forces some of them down
    public void tick() {
        Minecraft mc = Minecraft.getInstance();
        for(FunctionBinding binding : bindings) {
            KeyMapping keyMapping = binding.keyMapping;
            // The flag is unboxed here, so registerController must have run for every mapping that
            // has a function bound to it, or this line throws.
            boolean down = modOwned.get(keyMapping) ? keyMapping.isDown() : KeyMappingUtils.isPhysicallyDown(keyMapping);
            // While any screen is open, such a function sees its key as up. It gets onRelease when
            // a screen opens, and onPress again after the screen closes if the key is still held.
            if(binding.function.isReleasedByScreen() && mc.screen != null)
                down = false;
            if(down == binding.down)
                continue;
            binding.down = down;
            if(down)
                binding.function.onPress();
            else
                binding.function.onRelease();
        }
    }

    private static class FunctionBinding {

        private final KeyMapping keyMapping;
        private final KeyMappingFunction function;
        private boolean down;

        private FunctionBinding(KeyMapping keyMapping, KeyMappingFunction function) {
            this.keyMapping = keyMapping;
            this.function = function;
        }

    }

}
