/*
 * Keeps one radar category's settings as an ordered string map, backed by a text file per config
 * profile and side. loadEditedCategory chooses the file, starts from the root defaults and
 * overlays the file's "key:value" lines. The map is then read through getEditedCategory until
 * forgetEditedCategory drops it. resetRootCategorySettings restores the defaults and writes them
 * to the file chosen by the last load, so a load must come first.
 */
package xaero.hud.minimap.radar.category;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import xaero.common.HudMod;
import xaero.lib.client.gui.config.context.IEditConfigScreenContext;
import xaero.lib.common.config.profile.ConfigProfile;

public class EntityRadarCategoryManager {

    private static final Map<String, String> ROOT_DEFAULTS = Map.of("displayed", "true");
    private final HudMod modMain;
    private Map<String, String> editedCategory;
    private Path editedCategoryFile;

    public EntityRadarCategoryManager(HudMod modMain) {
        this.modMain = modMain;
    }

    public void loadEditedCategory(ConfigProfile profile, boolean clientSide) {
        // For example, a client-side profile with id "default" maps to
        // radar-categories/client-default.txt under the config folder.
        editedCategoryFile = modMain.getConfigSubFolder().resolve("radar-categories").resolve((clientSide ? "client-" : "server-") + profile.getId() + ".txt");
        editedCategory = new LinkedHashMap<>(ROOT_DEFAULTS);
        try {
            if(Files.exists(editedCategoryFile))
                for(String line : Files.readAllLines(editedCategoryFile)) {
                    int split = line.indexOf(':');
                    // The key ends at the first colon, so values may contain colons; a line with
                    // no colon, or one that starts with a colon, is skipped.
                    if(split > 0)
                        editedCategory.put(line.substring(0, split), line.substring(split + 1));
                }
        } catch(IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Map<String, String> getEditedCategory() {
        return editedCategory;
    }

    public void forgetEditedCategory() {
        editedCategory = null;
    }

    public void resetRootCategorySettings(IEditConfigScreenContext context) {
        editedCategory = new LinkedHashMap<>(ROOT_DEFAULTS);
        try {
            Files.createDirectories(editedCategoryFile.getParent());
            Files.write(editedCategoryFile, editedCategory.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).toList());
        } catch(IOException e) {
            throw new UncheckedIOException(e);
        }
    }

}
