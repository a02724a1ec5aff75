/*
 * Keeps modules in registration order and stores their placements as one text line each.
 * loadPlacements remembers the file for savePlacements, so a save needs a load first. A load
 * returns false when the file is missing and otherwise applies each line to the module with the
 * matching id.
 */
package xaero.hud.module;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class ModuleManager {

    private final List<HudModule<?>> modules = new ArrayList<>();
    private Path placementsFile;

    public void register(HudModule<?> module) {
        modules.add(module);
    }

    public List<HudModule<?>> getModules() {
        return modules;
    }

    // lines are "<module id>:x,y,centered,fromRight,fromBottom,flipH,flipV"
    public boolean loadPlacements(Path file) throws IOException {
        placementsFile = file;
        if(!Files.exists(file))
            return false;
        for(String line : Files.readAllLines(file)) {
            // The id is split off at the last colon because a ResourceLocation id contains one
            // itself, e.g. "xaerobetterpvp:minimap:10,20,false,false,false,false,false".
            int split = line.lastIndexOf(':');
            String[] v = line.substring(split + 1).split(",");
            // A line without exactly seven values, or with an id that matches no module, changes
            // nothing. A non-numeric x or y throws NumberFormatException, and any flag other than
            // "true" reads as false.
            for(HudModule<?> module : modules)
                if(v.length == 7 && module.getId().toString().equals(line.substring(0, split)))
                    module.setPlacement(Integer.parseInt(v[0]), Integer.parseInt(v[1]), Boolean.parseBoolean(v[2]), Boolean.parseBoolean(v[3]),
                            Boolean.parseBoolean(v[4]), Boolean.parseBoolean(v[5]), Boolean.parseBoolean(v[6]));
        }
        return true;
    }

    public void savePlacements() {
        List<String> lines = new ArrayList<>();
        for(HudModule<?> m : modules)
            lines.add(m.getId() + ":" + m.getX() + "," + m.getY() + "," + m.isCentered() + "," + m.isFromRight() + "," + m.isFromBottom() + ","
                    + m.isFlippedHorizontally() + "," + m.isFlippedVertically());
        try {
            Files.createDirectories(placementsFile.getParent());
            Files.write(placementsFile, lines);
        } catch(IOException e) {
            throw new UncheckedIOException(e);
        }
    }

}
