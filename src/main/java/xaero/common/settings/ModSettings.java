package xaero.common.settings;

import xaero.common.HudMod;
import xaero.hud.minimap.module.MinimapSession;

public class ModSettings {

    public static final int defaultSettings = -1;
    // written by legacy plugins: a cleared bit disables a feature
    public static int serverSettings = defaultSettings;

    public ModSettings(HudMod modMain) {
    }

    public boolean waypointsGUI(MinimapSession session) {
        return session != null;
    }

}
