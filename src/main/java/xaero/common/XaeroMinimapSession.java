/*
 * Session type the mod creates per login; it adds nothing to HudSession.
 */
package xaero.common;

import xaero.hud.HudSession;

public class XaeroMinimapSession extends HudSession {

    public XaeroMinimapSession(HudMod modMain) {
        super(modMain);
    }

}
