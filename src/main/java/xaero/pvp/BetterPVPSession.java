/*
 * The session type that the core mod returns from createSession; it adds no state of its own and
 * only passes the connection to the base session.
 */
package xaero.pvp;

import java.io.IOException;

import net.minecraft.client.multiplayer.ClientPacketListener;

import xaero.common.HudMod;
import xaero.common.XaeroMinimapSession;

public class BetterPVPSession extends XaeroMinimapSession {

    public BetterPVPSession(HudMod modMain) {
        super(modMain);
    }

    @Override
    public void init(ClientPacketListener connection) throws IOException {
        super.init(connection);
    }
}
