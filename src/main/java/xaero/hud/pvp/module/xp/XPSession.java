/*
 * Holds the XP module's per-session state: the last sampled experience total, the time of the last
 * sample, the growing list of drops and the checker that fills them. The checker reads and writes
 * these fields through the accessors, so the session and the checker share one state.
 */
package xaero.hud.pvp.module.xp;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.multiplayer.ClientPacketListener;

import xaero.common.HudMod;
import xaero.hud.module.HudModule;
import xaero.hud.pvp.module.BetterPVPModuleSession;

public class XPSession extends BetterPVPModuleSession<XPSession> {
	
	/**
	 * -1 is the no-baseline marker the checker tests before adding a drop.
	 */
	private int lastXPCheck = -1;
	private long xpDelay = 0;
	private final List<XPDrop> drops;
	private final XPChecker checker;
	
	public XPSession(HudMod modMain, HudModule<XPSession> module, ClientPacketListener connection) {
		super(modMain, module);
		this.drops = new ArrayList<>();
		this.checker = new XPChecker(this);
	}
	
	@Override
	public int getWidth(double screenScale) {
		return 50;
	}

	@Override
	public int getHeight(double screenScale) {
		return 86;
	}
	
	@Override
	public void close() {
	}

	public Iterable<XPDrop> getDrops() {
		return drops;
	}
	
	public void addDrop(XPDrop xpDrop) {
		drops.add(xpDrop);
	}
	
	public long getXpDelay() {
		return xpDelay;
	}
	
	public void setXpDelay(long xpDelay) {
		this.xpDelay = xpDelay;
	}
	
	public int getLastXPCheck() {
		return lastXPCheck;
	}
	
	public void setLastXPCheck(int lastXPCheck) {
		this.lastXPCheck = lastXPCheck;
	}

	public XPChecker getChecker() {
		return checker;
	}
}
