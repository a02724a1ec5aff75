/*
 * A preset is an id, a translated name and an ordered list of module presets, put together with
 * the nested Builder. Applying it applies every module preset in list order and then saves module
 * placements once through the mod's module manager.
 */
package xaero.hud.preset;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import xaero.common.HudMod;

public class HudPreset {

    private final ResourceLocation id;
    private final Component name;
    private final List<ModulePreset> modulePresets;

    private HudPreset(ResourceLocation id, Component name, List<ModulePreset> modulePresets) {
        this.id = id;
        this.name = name;
        this.modulePresets = modulePresets;
    }

    public ResourceLocation getId() {
        return id;
    }

    public Component getName() {
        return name;
    }

    public void apply() {
        for(ModulePreset modulePreset : modulePresets)
            modulePreset.apply();
        // Saved once after the loop rather than once per module, so placements are written with
        // all module presets already applied.
        HudMod.INSTANCE.getModuleManager().savePlacements();
    }

    public static class Builder {

        private ResourceLocation id;
        private Component name;
        private final List<ModulePreset> modulePresets = new ArrayList<>();

        public Builder setId(ResourceLocation id) {
            this.id = id;
            return this;
        }

        public Builder setName(Component name) {
            this.name = name;
            return this;
        }

        public Builder addModulePreset(ModulePreset modulePreset) {
            modulePresets.add(modulePreset);
            return this;
        }

        public HudPreset build() {
            // The preset keeps this builder's list itself, so module presets added to the builder
            // after build() show up in it too; id and name are not checked for null.
            return new HudPreset(id, name, modulePresets);
        }

        public static Builder begin() {
            return new Builder();
        }

    }

}
