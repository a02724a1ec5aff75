/*
 * Session state for the status effect HUD module: the layout size, the effect blinking and name
 * settings, and the blink phase that the renderer toggles over time.
 */
package xaero.hud.pvp.module.effect;

import net.minecraft.client.multiplayer.ClientPacketListener;

import xaero.common.HudMod;
import xaero.hud.module.HudModule;
import xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions;
import xaero.hud.pvp.module.BetterPVPModuleSession;

public class StatusEffectSession extends BetterPVPModuleSession<StatusEffectSession> {
	/**
	 * The current on/off blink phase and the millisecond time it last flipped, set only by the
	 * renderer.
	 */
	private boolean blink;
	private long lastBlink;

	public StatusEffectSession(HudMod modMain, HudModule<StatusEffectSession> module, ClientPacketListener connection) {
		super(modMain, module);
	}

	@Override
	public int getWidth(double screenScale) {
		// Centered size matches the renderer's 182-pixel row; the normal size fits the vertical
		// list.
		return isCentered() ? 182 : 120;
	}

	@Override
	public int getHeight(double screenScale) {
		return isCentered() ? 36 : 165;
	}

	@Override
	public void close() {
	}

	/**
	 * Read from the profiled client config on each call, so toggling takes effect on the next
	 * frame.
	 */
	public boolean isBlinkEnabled() {
		return betterPVP.getHudConfigs().getClientConfigManager()
				.getEffective(BetterPVPProfiledConfigOptions.EFFECT_BLINKING);
	}

	public boolean getBlink() {
		return blink;
	}

	public void setBlink(boolean blink) {
		this.blink = blink;
	}

	public long getLastBlink() {
		return lastBlink;
	}

	public void setLastBlink(long lastBlink) {
		this.lastBlink = lastBlink;
	}

	public boolean shouldShowNames() {
		return betterPVP.getHudConfigs().getClientConfigManager()
				.getEffective(BetterPVPProfiledConfigOptions.DISPLAY_EFFECT_NAMES);
	}
}
