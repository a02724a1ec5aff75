// Stand-in, not Minecraft's real class.
package net.minecraft.locale;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonParser;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;

// the en_us.json of each loaded mod, over a few vanilla names
public class Language {
    private static Language instance;
    private static List<ModContainer> loadedMods;
    private final Map<String, String> table = new HashMap<>(Map.of("gui.done", "Done", "gui.yes", "Yes", "gui.no", "No",
            "options.on", "ON", "options.off", "OFF", "enchantment.minecraft.binding_curse", "Curse of Binding"));

    private Language(List<ModContainer> mods) {
        String[] levels = "I II III IV V VI VII VIII IX X".split(" ");
        for(int i = 0; i < levels.length; i++)
            table.put("enchantment.level." + (i + 1), levels[i]);
        for(ModContainer mod : mods) {
            try(InputStream in = Language.class.getResourceAsStream("/assets/" + mod.getModId() + "/lang/en_us.json")) {
                if(in != null)
                    JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().asMap()
                            .forEach((key, value) -> table.put(key, value.getAsString()));
            } catch(IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /**
     * This stub builds its table on demand and rebuilds it whenever the loaded mod list changes;
     * Minecraft's getInstance returns the language set by its resource reload, in the chosen
     * locale.
     */
    public static Language getInstance() {
        List<ModContainer> mods = ModList.get().getMods();
        if(instance == null || !mods.equals(loadedMods)) {
            loadedMods = new ArrayList<>(mods);
            instance = new Language(mods);
        }
        return instance;
    }

    public boolean has(String key) { return !getOrDefault(key).equals(key); }

    // other vanilla names follow their ids: "item.minecraft.totem_of_undying" is "Totem of Undying"
    public String getOrDefault(String key) {
        if(table.containsKey(key) || !key.matches("(item|effect|enchantment|entity)\\.minecraft\\.[a-z_]+"))
            return table.getOrDefault(key, key);
        StringBuilder name = new StringBuilder();
        for(String word : key.substring(key.lastIndexOf('.') + 1).split("_"))
            name.append(name.length() == 0 ? "" : " ").append(word.equals("of") ? word : Character.toUpperCase(word.charAt(0)) + word.substring(1));
        return name.toString();
    }
}
