package xaero.hud.preset;

import xaero.hud.module.HudModule;

public class ModulePreset {

    private final HudModule<?> module;
    private final int x;
    private final int y;
    private final boolean centered;
    private final boolean fromRight;
    private final boolean fromBottom;
    private final boolean flippedHorizontally;
    private final boolean flippedVertically;

    private ModulePreset(HudModule<?> module, int x, int y, boolean centered, boolean fromRight, boolean fromBottom, boolean flippedHorizontally, boolean flippedVertically) {
        this.module = module;
        this.x = x;
        this.y = y;
        this.centered = centered;
        this.fromRight = fromRight;
        this.fromBottom = fromBottom;
        this.flippedHorizontally = flippedHorizontally;
        this.flippedVertically = flippedVertically;
    }

    public void apply() {
        module.setPlacement(x, y, centered, fromRight, fromBottom, flippedHorizontally, flippedVertically);
    }

    public static class Builder {

        private final HudModule<?> module;
        private ModulePreset preset;

        private Builder(HudModule<?> module) {
            this.module = module;
        }

        public Builder setPlacement(int x, int y, boolean centered, boolean fromRight, boolean fromBottom, boolean flippedHorizontally, boolean flippedVertically) {
            preset = new ModulePreset(module, x, y, centered, fromRight, fromBottom, flippedHorizontally, flippedVertically);
            return this;
        }

        public ModulePreset build() {
            return preset;
        }

        public static Builder begin(HudModule<?> module) {
            return new Builder(module);
        }

    }

}
