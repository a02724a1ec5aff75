/*
 * Turns changes in the local player's total experience into centred XP drops on the session,
 * sampling at most once per second.
 */
package xaero.hud.pvp.module.xp;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;

public class XPChecker {
	
	private final XPSession session;
	
	public XPChecker(XPSession session) {
		this.session = session;
	}
	
	public void check(int placementX, int placementY) {
		Minecraft mc = Minecraft.getInstance();
		LocalPlayer player = mc.player;
		// Samples at most once per 1000 ms; the initial delay of 0 lets the first call through.
		if (System.currentTimeMillis() - session.getXpDelay() >= 1000L) {
			session.setXpDelay(System.currentTimeMillis());
			int totalXP = player.totalExperience;
			if (session.getLastXPCheck() != totalXP) {
				int gain = totalXP - session.getLastXPCheck();
				Component displayMessage = Component.literal((gain > 0 ? "+" : "-")+ Math.abs(gain) + " XP").withStyle(ChatFormatting.YELLOW);
				
				// -1 means no baseline yet, so the first sample is only recorded; after that, a
				// change from 100 to 130 yields a "+30 XP" drop.
				if (session.getLastXPCheck() != -1) {
					session.addDrop(new XPDrop(displayMessage, 5000, placementX - mc.font.width(displayMessage) / 2, placementY));
				}
				session.setLastXPCheck(totalXP);
			}
		}
	}
}
