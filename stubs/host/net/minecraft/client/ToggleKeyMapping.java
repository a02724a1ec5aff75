// Stand-in, not Minecraft's real class.
package net.minecraft.client;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

public class ToggleKeyMapping extends KeyMapping {
    // stands for the mixin the real mod ships into this class: true forces the mapping down
    public static Predicate<ToggleKeyMapping> forceDownHook;
    private final BooleanSupplier needsToggle;

    public ToggleKeyMapping(String name, int keysym, String category, BooleanSupplier needsToggle) {
        super(name, keysym, category);
        this.needsToggle = needsToggle;
    }

    @Override
    public void setDown(boolean down) {
        if(!needsToggle.getAsBoolean())
            super.setDown(down);
        else if(down)
            super.setDown(!super.isDown());
    }

    @Override
    public boolean isDown() { return forceDownHook != null && forceDownHook.test(this) || super.isDown(); }
}
