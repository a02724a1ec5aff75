/*
 * Holds one floating XP message: its creation time, lifetime in milliseconds, and base screen
 * position. It also keeps an animation offset that the renderer updates each frame.
 */
package xaero.hud.pvp.module.xp;

import net.minecraft.network.chat.Component;

public class XPDrop {

	public final Component message;
	public final long start;
	public final int delay;
	public final int x;
	public final int y;
	public double animOff = 1.0;
	
	public XPDrop(Component displayMessage, int delay, int x, int y) {
		this.message = displayMessage;
		this.start = System.currentTimeMillis();
		this.delay = delay;
		this.x = x;
		this.y = y;
	}
}
