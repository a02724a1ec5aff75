// Replacement, not Xaero's Lib's real class.
package xaero.lib.common.config.channel;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import xaero.lib.client.config.ClientConfigManager;
import xaero.lib.client.config.listener.ClientConfigChangeListener;
import xaero.lib.client.config.option.ClientConfigOptionManager;
import xaero.lib.client.config.option.ui.ConfigOptionUITypeManager;
import xaero.lib.client.config.option.value.redirect.ClientOptionValueRedirectorManager;
import xaero.lib.common.config.option.BuiltInProfiledConfigOptions;
import xaero.lib.common.config.option.ConfigOptionManager;
import xaero.lib.common.config.option.value.redirect.OptionValueRedirectorManager;
import xaero.lib.common.config.profile.ConfigProfile;
import xaero.lib.common.config.profile.ProfileManager;
import xaero.lib.common.config.server.listener.ServerConfigChangeListener;

public class ConfigChannel {

    private final Path configFolder;
    private final Path defaultConfigFolder;
    private final ConfigOptionManager primaryCommonOptions = new ConfigOptionManager();
    private final ConfigOptionManager profiledOptions = new ConfigOptionManager();
    private final ClientConfigOptionManager primaryClientOptions = new ClientConfigOptionManager();
    private final ConfigOptionUITypeManager uiTypes = new ConfigOptionUITypeManager();
    private final ClientConfigChangeListener clientChangeListener = new ClientConfigChangeListener();
    private final ServerConfigChangeListener serverChangeListener = new ServerConfigChangeListener();
    private final OptionValueRedirectorManager serverRedirectors = new OptionValueRedirectorManager();
    private final ClientOptionValueRedirectorManager clientRedirectors = new ClientOptionValueRedirectorManager();
    private final ConfigProfile primaryCommonConfig;
    private final ConfigProfile primaryClientConfig;
    private final ProfileManager clientProfiles;
    private final ProfileManager serverProfiles;
    private final ClientConfigManager clientConfigManager = new ClientConfigManager(this);

    public ConfigChannel(String modId, Path configFolder, Path defaultConfigFolder, String commonFileName) {
        this.configFolder = configFolder;
        this.defaultConfigFolder = defaultConfigFolder;
        BuiltInProfiledConfigOptions.registerAll(profiledOptions);
        primaryCommonConfig = new ConfigProfile("common", configFolder.resolve(commonFileName));
        primaryClientConfig = new ConfigProfile("client", configFolder.resolve(modId + "-client.txt"));
        clientProfiles = new ProfileManager(configFolder.resolve("client-profiles"), profiledOptions);
        serverProfiles = new ProfileManager(configFolder.resolve("server-profiles"), profiledOptions);
    }

    public void loadCommon() {
        load(primaryCommonConfig, primaryCommonOptions, serverProfiles);
    }

    public void loadClient() {
        load(primaryClientConfig, primaryClientOptions, clientProfiles);
    }

    private void load(ConfigProfile primary, ConfigOptionManager options, ProfileManager profiles) {
        copyDefaults();
        primary.load(options);
        primary.save();
        profiles.load();
    }

    private void copyDefaults() {
        if(!Files.isDirectory(defaultConfigFolder))
            return;
        try(Stream<Path> files = Files.walk(defaultConfigFolder)) {
            for(Path file : files.filter(Files::isRegularFile).toList()) {
                Path target = configFolder.resolve(defaultConfigFolder.relativize(file).toString());
                if(!Files.exists(target)) {
                    Files.createDirectories(target.getParent());
                    Files.copy(file, target);
                }
            }
        } catch(IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public ConfigOptionManager getPrimaryCommonOptions() {
        return primaryCommonOptions;
    }

    public ConfigOptionManager getProfiledOptions() {
        return profiledOptions;
    }

    public ClientConfigOptionManager getPrimaryClientOptions() {
        return primaryClientOptions;
    }

    public ConfigOptionUITypeManager getUITypes() {
        return uiTypes;
    }

    public ClientConfigChangeListener getClientChangeListener() {
        return clientChangeListener;
    }

    public ServerConfigChangeListener getServerChangeListener() {
        return serverChangeListener;
    }

    public OptionValueRedirectorManager getServerRedirectors() {
        return serverRedirectors;
    }

    public ClientOptionValueRedirectorManager getClientRedirectors() {
        return clientRedirectors;
    }

    public ConfigProfile getPrimaryCommonConfig() {
        return primaryCommonConfig;
    }

    public ConfigProfile getPrimaryClientConfig() {
        return primaryClientConfig;
    }

    public ProfileManager getClientProfiles() {
        return clientProfiles;
    }

    public ProfileManager getServerProfiles() {
        return serverProfiles;
    }

    public ClientConfigManager getClientConfigManager() {
        return clientConfigManager;
    }

}
