/*
 * A minimap module session that reports a fixed 90 by 90 size at any screen scale, ignores the
 * connection it is given and has nothing to do on close.
 */
package xaero.hud.minimap.module;

import net.minecraft.client.multiplayer.ClientPacketListener;

import xaero.common.HudMod;
import xaero.hud.module.HudModule;
import xaero.hud.module.ModuleSession;

public class MinimapSession extends ModuleSession<MinimapSession> {

    private static final int SIZE = 90;

    public MinimapSession(HudMod modMain, HudModule<MinimapSession> module, ClientPacketListener connection) {
        super(modMain, module);
    }

    @Override
    public int getWidth(double screenScale) {
        return SIZE;
    }

    @Override
    public int getHeight(double screenScale) {
        return SIZE;
    }

    @Override
    public void close() {
    }

}
