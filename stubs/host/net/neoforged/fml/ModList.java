// Stand-in, not NeoForge's real class.
package net.neoforged.fml;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final List<ModContainer> mods = new ArrayList<>();

    public static ModList get() { return INSTANCE; }
    /**
     * Containers here; NeoForge's getMods returns IModInfo entries.
     */
    public List<ModContainer> getMods() { return mods; }
    public void addMod(ModContainer mod) { mods.add(mod); }

    public Optional<ModContainer> getModContainerById(String modId) {
        return mods.stream().filter(mod -> mod.getModId().equals(modId)).findFirst();
    }
}
