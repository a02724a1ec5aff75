/*
 * Per-connection session: init asks every registered module to create its own session and close
 * tells every module to close it; the platform context calls both.
 */
package xaero.hud;

import java.io.IOException;

import net.minecraft.client.multiplayer.ClientPacketListener;

import xaero.common.HudMod;
import xaero.hud.module.HudModule;

public class HudSession {

    protected final HudMod modMain;

    public HudSession(HudMod modMain) {
        this.modMain = modMain;
    }

    public void init(ClientPacketListener connection) throws IOException {
        for(HudModule<?> module : modMain.getModuleManager().getModules())
            module.createSession(modMain, connection);
    }

    public void close() {
        for(HudModule<?> module : modMain.getModuleManager().getModules())
            module.closeSession();
    }

}
