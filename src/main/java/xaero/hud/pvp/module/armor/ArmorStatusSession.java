/*
 * Per-session state and settings for the armor status HUD module, with a size that depends on
 * whether the module is centered. It can take the player's offhand stack out of inventory slot 40
 * during a render and put it back once the game overlay is done. The getters read the effective
 * profiled client config on every call, so setting changes apply on the next frame.
 */
package xaero.hud.pvp.module.armor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.world.item.ItemStack;

import xaero.common.HudMod;
import xaero.hud.module.HudModule;
import xaero.hud.pvp.common.config.option.BetterPVPProfiledConfigOptions;
import xaero.hud.pvp.module.BetterPVPModuleSession;

public class ArmorStatusSession extends BetterPVPModuleSession<ArmorStatusSession> {

	/**
	 * Holds the offhand stack removed by onOffhandItemRender; null means nothing is taken out and
	 * slot 40 holds the real item.
	 */
	public ItemStack playerOffhandBackup;

	public ArmorStatusSession(HudMod modMain, HudModule<ArmorStatusSession> module, ClientPacketListener connection) {
		super(modMain, module);
	}

	@Override
	public int getWidth(double screenScale) {
		// Centered layout is a wide, short strip (400x41); the normal layout is a narrow column
		// (150x136).
		return isCentered() ? 400 : 150;
	}

	@Override
	public int getHeight(double screenScale) {
		return isCentered() ? 41 : 136;
	}

	@Override
	public void close() {
	}
	
	@Override
	public void onPostGameOverlay() {
		// Puts the saved stack back into slot 40 and clears the field, so the next render can save
		// the offhand again.
		if(playerOffhandBackup != null) {
			// inventory slot 40 is the offhand slot
			Minecraft.getInstance().player.getInventory().setItem(40, playerOffhandBackup);
			playerOffhandBackup = null;
		}
	}

	/**
	 * The early return stops a second call from overwriting the saved stack with the now-empty
	 * slot before onPostGameOverlay restores it.
	 */
	void onOffhandItemRender() {
		if(playerOffhandBackup != null)
			return;
		// An empty offhand is left alone and the field stays null, so nothing needs restoring.
		if(!Minecraft.getInstance().player.getOffhandItem().isEmpty()) {
			playerOffhandBackup = Minecraft.getInstance().player.getOffhandItem();
			Minecraft.getInstance().player.getInventory().setItem(40, ItemStack.EMPTY);
		}
	}

	public boolean getArchery() {
		return HudMod.INSTANCE.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.DISPLAY_ARROWS);
	}

	public boolean getDisplayOffHand() {
		return HudMod.INSTANCE.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.DISPLAY_OFF_HAND);
	}

	public boolean getDisplayMainHand() {
		return HudMod.INSTANCE.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.DISPLAY_MAIN_HAND);
	}

	public boolean getShowFullCount() {
		return HudMod.INSTANCE.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.DISPLAY_FULL_QUANTITY);
	}

	public boolean getShowEnchants() {
		return HudMod.INSTANCE.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.DISPLAY_ENCHANTMENTS);
	}

	public int getDurabilityType() {
		return HudMod.INSTANCE.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.DISPLAY_DURABILITY);
	}

	public int getEnchantsColor() {
		return HudMod.INSTANCE.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.ENCHANTMENT_COLOR);
	}

	public int getHeldItemsCenteredPosition() {
		return HudMod.INSTANCE.getHudConfigs().getClientConfigManager().getEffective(BetterPVPProfiledConfigOptions.HELD_ITEMS_CENTERED_POSITION);
	}

}
