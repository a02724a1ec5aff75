// Replacement, not Xaero's Lib's real class.
package xaero.lib.common.config.profile;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import xaero.lib.common.config.option.BuiltInProfiledConfigOptions;
import xaero.lib.common.config.option.ConfigOption;
import xaero.lib.common.config.option.ConfigOptionManager;

public class ProfileManager {

    private final Path folder;
    private final ConfigOptionManager options;
    private final List<ConfigProfile> profiles = new ArrayList<>();
    private ConfigProfile current;

    public ProfileManager(Path folder, ConfigOptionManager options) {
        this.folder = folder;
        this.options = options;
    }

    public void load() {
        profiles.clear();
        if(Files.isDirectory(folder)) {
            try(Stream<Path> files = Files.list(folder)) {
                files.map(f -> f.getFileName().toString())
                        .filter(name -> name.endsWith(".txt") && !name.equals("current.txt"))
                        .map(name -> name.substring(0, name.length() - 4))
                        .sorted(Comparator.comparing(String::length).thenComparing(Comparator.naturalOrder()))
                        .forEach(id -> {
                            ConfigProfile profile = new ConfigProfile(id, folder.resolve(id + ".txt"));
                            profile.load(options);
                            profiles.add(profile);
                        });
            } catch(IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        if(profiles.isEmpty())
            create();
        List<String> currentId = ConfigProfile.readLines(folder.resolve("current.txt"));
        current = profiles.stream().filter(p -> currentId.contains(p.getId())).findFirst().orElse(profiles.get(0));
    }

    public List<ConfigProfile> getProfiles() {
        return profiles;
    }

    public ConfigProfile getCurrent() {
        return current;
    }

    public void setCurrent(ConfigProfile profile) {
        current = profile;
        ConfigProfile.writeLines(folder.resolve("current.txt"), List.of(profile.getId()));
    }

    public ConfigProfile create() {
        int number = profiles.size() + 1;
        while(Files.exists(folder.resolve("profile" + number + ".txt")))
            number++;
        ConfigProfile profile = new ConfigProfile("profile" + number, folder.resolve("profile" + number + ".txt"));
        if(!profiles.isEmpty())
            profile.set(BuiltInProfiledConfigOptions.PROFILE_NAME, "Profile " + number);
        profiles.add(profile);
        profile.save();
        return profile;
    }

    // keeps the name
    public void resetToDefaults(ConfigProfile profile) {
        for(ConfigOption<?> option : options.getAll())
            if(option != BuiltInProfiledConfigOptions.PROFILE_NAME)
                profile.clear(option);
        profile.save();
    }

}
