/*
 * Holds per-session state for an item tooltip HUD module: the stack last seen, when it changed, a
 * tooltip screen instance and a tooltip helper built once from the mod. Callers store and read the
 * previous stack and switch time themselves; the session only keeps them. The minimum line count
 * and display time are looked up from the effective profiled config on every call, so config
 * changes apply without recreating the session.
 */
package xaero.hud.pvp.module.tooltip;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.world.item.ItemStack;

import xaero.common.HudMod;
import xaero.hud.module.HudModule;
import xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions;
import xaero.hud.pvp.module.BetterPVPModuleSession;

public class ItemTooltipSession extends BetterPVPModuleSession<ItemTooltipSession> {

	private final TooltipScreenInstance screenInstance;
	private ItemStack previousStack;
	private long itemSwitchTime;
	private final IItemTooltipHelper tooltipHelper;
	
	public ItemTooltipSession(HudMod modMain, HudModule<ItemTooltipSession> module, ClientPacketListener connection) {
		super(modMain, module);
		this.screenInstance = new TooltipScreenInstance();
		this.tooltipHelper = betterPVP.createItemTooltipHelper();
	}
	
	/**
	 * The reported size is fixed at 150 by 50 and ignores the screen scale.
	 */
	@Override
	public int getWidth(double screenScale) {
		return 150;
	}

	@Override
	public int getHeight(double screenScale) {
		return 50;
	}
	
	@Override
	public void close() {
	}

	public long getItemSwitchTime() {
		return itemSwitchTime;
	}

	public void setItemSwitchTime(long itemSwitchTime) {
		this.itemSwitchTime = itemSwitchTime;
	}

	public ItemStack getPreviousStack() {
		return previousStack;
	}

	public void setPreviousStack(ItemStack previousStack) {
		this.previousStack = previousStack;
	}

	public TooltipScreenInstance getScreenInstance() {
		return screenInstance;
	}

	public IItemTooltipHelper getTooltipHelper() {
		return tooltipHelper;
	}
	
	public int getItemTooltipMinLines() {
		return betterPVP.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.ITEM_TOOLTIP_MIN_LINES);
	}
	
	public double getItemTooltipTime() {
		return betterPVP.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.ITEM_TOOLTIP_TIME);
	}
}
