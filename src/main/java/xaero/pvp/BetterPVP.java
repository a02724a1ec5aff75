/*
 * Defines the loader-neutral core of the mod as an abstract HudMod subclass. Each override returns
 * one of three things: this mod's name, ID or config file names, its config folders, or a new
 * instance of its own settings, GUI helper, client-only part, event listener, controls register,
 * session and config registry handlers. The constructor publishes the object through a static
 * field, and callers read the typed settings back through a cast. Loader-specific subclasses
 * finish it by supplying the item tooltip helper.
 */
package xaero.pvp;

import java.io.IOException;
import java.nio.file.Path;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import xaero.common.HudClientOnlyBase;
import xaero.common.HudMod;
import xaero.common.XaeroMinimapSession;
import xaero.common.events.ClientEventsListener;
import xaero.common.gui.GuiHelper;
import xaero.common.mods.SupportMods;
import xaero.common.platform.Services;
import xaero.common.settings.ModSettings;
import xaero.hud.common.config.channel.register.HudModConfigCommonRegistryHandler;
import xaero.hud.controls.ControlsRegister;
import xaero.hud.pvp.common.config.channel.register.BetterPVPConfigCommonRegistryHandler;
import xaero.hud.pvp.config.register.BetterPVPConfigClientRegistryHandler;
import xaero.hud.pvp.controls.BetterPVPControlsRegister;
import xaero.hud.pvp.controls.key.BetterPVPKeyMappings;
import xaero.hud.pvp.module.tooltip.IItemTooltipHelper;
import xaero.lib.client.config.channel.register.handler.IConfigChannelClientRegistryHandler;
import xaero.lib.patreon.Patreon;
import xaero.pvp.events.BPVPClientEventsListener;
import xaero.pvp.gui.BPVPGuiHelper;
import xaero.pvp.settings.BPVPModSettings;

public abstract class BetterPVP extends HudMod {

    public static final Logger LOGGER = LogManager.getLogger();
    /**
     * Holds the most recently constructed instance and stays null until a constructor runs; it is
     * a plain static field with no synchronization.
     */
    public static BetterPVP instance;
    public static final String MOD_ID = "xaerobetterpvp";

    /**
     * Because a superclass constructor finishes before a subclass constructor body starts,
     * instance is already set when a loader subclass constructor runs.
     */
    public BetterPVP() {
        instance = this;
    }

    /**
     * Only delegates, but it keeps the IOException in the signature, so callers must still handle
     * it.
     */
    protected void loadClient() throws IOException {
        super.loadClient();
    }

    @Override
    protected void loadCommon() {
        // The duplicate check runs before super.loadCommon, so it happens ahead of the shared
        // common loading.
        SupportMods.checkForMinimapDuplicates("xaero.minimap.XaeroMinimap");
        super.loadCommon();
    }

    @Override
    protected String getCommonConfigFileName() {
        return "xaerobetterpvp-common.txt";
    }

    @Override
    public String getModId() {
        return MOD_ID;
    }

    @Override
    protected ModSettings createModSettings() {
        return new BPVPModSettings(this);
    }

    @Override
    protected GuiHelper createGuiHelper() {
        return new BPVPGuiHelper(this);
    }

    @Override
    public String getOldConfigFileName() {
        // This name is separate from the common config file name returned above.
        return "pvpsettings.txt";
    }

    @Override
    protected HudClientOnlyBase createClientOnly() {
        return new BetterPVPClientOnly();
    }

    @Override
    protected String getModName() {
        return "Better PVP";
    }

    @Override
    protected Logger getLogger() {
        return LOGGER;
    }

    public BPVPModSettings getBPVPSettings() {
        // The cast holds only while getSettings returns the object built by createModSettings; any
        // other settings type throws ClassCastException here.
        return (BPVPModSettings) this.getSettings();
    }

    @Override
    protected ClientEventsListener createForgeEventHandlerListener() {
        return new BPVPClientEventsListener(this);
    }

    /**
     * Each loader subclass returns its own tooltip helper.
     */
    public abstract IItemTooltipHelper createItemTooltipHelper();

    @Override
    public String getVersionsURL() {
        // The address is built from a fixed prefix, a key value read at call time, and a fixed
        // file name.
        return "http://data.modupdates.example/Versions_" + Patreon.getKEY_VERSION2() + "/BetterPvPMod.dat";
    }

    @Override
    public String getUpdateLink() {
        return "http://modupdates.example/update/bpvp.html";
    }

    @Override
    protected ControlsRegister createControlsRegister() {
        return new BetterPVPControlsRegister();
    }

    @Override
    public XaeroMinimapSession createSession() {
        return new BetterPVPSession(this);
    }

    @Override
    public Object getSettingsKey() {
        return BetterPVPKeyMappings.SETTINGS;
    }

    @Override
    public Object getServerSettingsKey() {
        return BetterPVPKeyMappings.SERVER_PROFILES;
    }

    @Override
    public Path getConfigSubFolder() {
        // For a loader config directory ending in config, this gives config/xaero/betterpvp.
        return Services.PLATFORM.getConfigDir().resolve("xaero").resolve("betterpvp");
    }

    @Override
    public Path getDefaultConfigsSubFolder() {
        // resolveSibling swaps the last path element, so a directory ending in config gives
        // defaultconfigs/xaero/betterpvp beside it.
        return Services.PLATFORM.getConfigDir().resolveSibling("defaultconfigs").resolve("xaero").resolve("betterpvp");
    }

    @Override
    protected HudModConfigCommonRegistryHandler createConfigCommonRegistryHandler() {
        return new BetterPVPConfigCommonRegistryHandler();
    }

    @Override
    protected Supplier<IConfigChannelClientRegistryHandler> createConfigClientRegistryHandlerSupplier() {
        // The constructor reference gives a supplier that builds a new handler on each get call.
        return BetterPVPConfigClientRegistryHandler::new;
    }
}
