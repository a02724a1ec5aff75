/*
 * Holds the mod's single global instance and drives its two-stage startup. loadCommon builds the
 * config channel and registers its common options; loadClient, which needs that channel, creates
 * the settings, GUI helper and event listener, registers client options, loads client configs and
 * registers modules through the client-only loader. Module placements are read from
 * hud_placements.txt in the config subfolder, and when that load returns false while presets
 * exist, the first preset is applied instead. Subclasses supply the platform pieces through the
 * abstract factory and getter methods. An optional update check runs on a daemon thread and
 * publishes its result through the volatile updateMessage, which the client tick handler posts to
 * chat once.
 */
package xaero.common;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Supplier;

import org.apache.logging.log4j.Logger;
import org.apache.maven.artifact.versioning.ArtifactVersion;
import org.apache.maven.artifact.versioning.DefaultArtifactVersion;

import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModList;

import xaero.common.events.ClientEventsListener;
import xaero.common.gui.GuiHelper;
import xaero.common.settings.ModSettings;
import xaero.hud.common.config.channel.register.HudModConfigCommonRegistryHandler;
import xaero.hud.controls.ControlsRegister;
import xaero.hud.minimap.config.primary.option.MinimapPrimaryClientConfigOptions;
import xaero.hud.minimap.radar.category.EntityRadarCategoryManager;
import xaero.hud.module.ModuleManager;
import xaero.hud.preset.HudPreset;
import xaero.hud.preset.HudPresetManager;
import xaero.lib.client.config.channel.register.handler.IConfigChannelClientRegistryHandler;
import xaero.lib.common.config.channel.ConfigChannel;

public abstract class HudMod implements IXaeroMinimap {

    /**
     * Set by the constructor, so static callers such as the event listener and the edit screen see
     * the most recently constructed instance.
     */
    public static HudMod INSTANCE;
    protected final PlatformContext platformContext;
    private final ControlsRegister controls;
    private final ModuleManager moduleManager;
    private final HudPresetManager presetManager;
    private final EntityRadarCategoryManager entityRadarCategoryManager;
    private ModSettings settings;
    private ConfigChannel hudConfigs;
    private GuiHelper guiHelper;
    private ClientEventsListener events;
    /**
     * Package-private so the platform context can replace it on login and logout; null while no
     * session is open.
     */
    XaeroMinimapSession currentSession;
    /**
     * Written by the update-check thread and read on the client thread, hence volatile; stays null
     * unless a newer version is found.
     */
    private volatile Component updateMessage;

    public HudMod() {
        // Assigned before the factory calls below, so subclass factories and the radar category
        // manager can already read INSTANCE.
        INSTANCE = this;
        this.platformContext = createPlatformContext();
        this.controls = createControlsRegister();
        this.moduleManager = new ModuleManager();
        this.presetManager = new HudPresetManager();
        this.entityRadarCategoryManager = new EntityRadarCategoryManager(this);
    }

    protected void loadCommon() {
        // Must run before loadClient, which registers into and loads this same channel.
        hudConfigs = new ConfigChannel(getModId(), getConfigSubFolder(), getDefaultConfigsSubFolder(), getCommonConfigFileName());
        HudModConfigCommonRegistryHandler handler = createConfigCommonRegistryHandler();
        handler.registerPrimaryCommonOptions(hudConfigs.getPrimaryCommonOptions());
        handler.registerProfiledOptions(hudConfigs.getProfiledOptions());
        handler.registerServerOptionChangeHandlers(hudConfigs.getServerChangeListener());
        handler.registerOptionServerRedirectors(hudConfigs.getServerRedirectors());
        hudConfigs.loadCommon();
    }

    protected void loadClient() throws IOException {
        settings = createModSettings();
        guiHelper = createGuiHelper();
        events = createForgeEventHandlerListener();
        IConfigChannelClientRegistryHandler handler = createConfigClientRegistryHandlerSupplier().get();
        handler.registerPrimaryClientOptions(hudConfigs.getPrimaryClientOptions());
        handler.registerConfigOptionUITypes(hudConfigs.getUITypes());
        handler.registerClientOptionChangeHandlers(hudConfigs.getClientChangeListener());
        handler.registerOptionClientRedirectors(hudConfigs.getClientRedirectors());
        hudConfigs.loadClient();
        // Runs before placements are read, so the minimap module is already registered when
        // loadPlacements runs.
        createClientOnly().load(this);
        List<HudPreset> presets = presetManager.getPresets();
        // When loadPlacements returns false the first preset supplies the layout; with no presets
        // nothing is applied and modules keep their current placement.
        if(!moduleManager.loadPlacements(getConfigSubFolder().resolve("hud_placements.txt")) && !presets.isEmpty())
            presets.get(0).apply();
        controls.onStage2();
        // Uses the effective value, so the update check starts only when notifications are
        // enabled.
        if(hudConfigs.getClientConfigManager().getEffective(MinimapPrimaryClientConfigOptions.UPDATE_NOTIFICATIONS))
            startUpdateCheck();
    }

    private void startUpdateCheck() {
        // Read on the calling thread before the worker starts; Optional.get throws if no mod
        // container matches getModId().
        ArtifactVersion current = ModList.get().getModContainerById(getModId()).get().getModInfo().getVersion();
        Thread thread = new Thread(() -> {
            try {
                // Only the first line of the response is used, taken as the newest version string.
                HttpURLConnection connection = (HttpURLConnection) URI.create(getVersionsURL()).toURL().openConnection();
                // Ten-second connect and read timeouts stop the worker from waiting indefinitely
                // on a silent server.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                String newest;
                try(BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                    newest = reader.readLine();
                }
                // Maven-style comparison, so newest "1.2.10" against current "1.2.9" compares
                // greater and a message is built; an equal or older version, or an empty response
                // where readLine returns null, leaves updateMessage null.
                if(newest != null && new DefaultArtifactVersion(newest.trim()).compareTo(current) > 0)
                    updateMessage = Component.translatable("gui.xaero_update_message", getModName(), newest.trim(), getUpdateLink());
            } catch(IOException e) {
                // Only IOException is caught; a network failure logs a warning and leaves no
                // message.
                getLogger().warn("Could not check for updates: {}", e.toString());
            }
        }, getModName() + " update check");
        // Daemon, so a stalled request never keeps the JVM from exiting.
        thread.setDaemon(true);
        thread.start();
    }

    protected abstract PlatformContext createPlatformContext();

    protected abstract ControlsRegister createControlsRegister();

    protected abstract ModSettings createModSettings();

    protected abstract GuiHelper createGuiHelper();

    protected abstract HudClientOnlyBase createClientOnly();

    protected abstract ClientEventsListener createForgeEventHandlerListener();

    protected abstract String getCommonConfigFileName();

    protected abstract String getModName();

    protected abstract Logger getLogger();

    protected abstract HudModConfigCommonRegistryHandler createConfigCommonRegistryHandler();

    protected abstract Supplier<IConfigChannelClientRegistryHandler> createConfigClientRegistryHandlerSupplier();

    public abstract String getModId();

    public abstract String getVersionsURL();

    public abstract String getUpdateLink();

    /**
     * Called on each login by the platform context, which runs init on the returned session right
     * after.
     */
    public abstract XaeroMinimapSession createSession();

    public abstract Object getSettingsKey();

    public abstract Object getServerSettingsKey();

    /**
     * Folder that holds hud_placements.txt and is passed to the config channel.
     */
    public abstract Path getConfigSubFolder();

    public abstract Path getDefaultConfigsSubFolder();

    public abstract String getOldConfigFileName();

    public abstract String getFileLayoutID();

    @Override
    public ModSettings getSettings() {
        return settings;
    }

    public ConfigChannel getHudConfigs() {
        return hudConfigs;
    }

    public GuiHelper getGuiHelper() {
        return guiHelper;
    }

    public ControlsRegister getControls() {
        return controls;
    }

    public ModuleManager getModuleManager() {
        return moduleManager;
    }

    public HudPresetManager getPresetManager() {
        return presetManager;
    }

    public EntityRadarCategoryManager getEntityRadarCategoryManager() {
        return entityRadarCategoryManager;
    }

    public XaeroMinimapSession getCurrentSession() {
        return currentSession;
    }

    public ClientEventsListener getEvents() {
        return events;
    }

    /**
     * Null until the update thread finds a newer version.
     */
    public Component getUpdateMessage() {
        return updateMessage;
    }

}
