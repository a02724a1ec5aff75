/*
 * Captures a module placement to apply later: the builder keeps setPlacement's arguments in a
 * closure, and apply() replays them onto that module.
 */
package xaero.hud.preset;

import xaero.hud.module.HudModule;

public class ModulePreset {

    private final Runnable placement;

    private ModulePreset(Runnable placement) {
        this.placement = placement;
    }

    public void apply() {
        placement.run();
    }

    public static class Builder {

        private final HudModule<?> module;
        private Runnable placement;

        private Builder(HudModule<?> module) {
            this.module = module;
        }

        public Builder setPlacement(int x, int y, boolean centered, boolean fromRight, boolean fromBottom, boolean flippedHorizontally, boolean flippedVertically) {
            // Calling this again replaces the earlier closure, so only the last placement is kept.
            placement = () -> module.setPlacement(x, y, centered, fromRight, fromBottom, flippedHorizontally, flippedVertically);
            return this;
        }

        public ModulePreset build() {
            // If setPlacement was never called, placement is null and apply() will throw
            // NullPointerException.
            return new ModulePreset(placement);
        }

        public static Builder begin(HudModule<?> module) {
            return new Builder(module);
        }

    }

}
