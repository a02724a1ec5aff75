/*
 * Holds presets in registration order and allows duplicates. getPresets returns the live list, so
 * index 1 is the second preset registered.
 */
package xaero.hud.preset;

import java.util.ArrayList;
import java.util.List;

public class HudPresetManager {

    private final List<HudPreset> presets = new ArrayList<>();

    public void register(HudPreset preset) {
        presets.add(preset);
    }

    public List<HudPreset> getPresets() {
        return presets;
    }

}
