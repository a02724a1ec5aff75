/*
 * Answers inventory questions about a player: which hand holds a projectile weapon, which arrow
 * stack comes first, and how many of an item the player carries.
 */
package xaero.hud.pvp.module.armor;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileWeaponItem;

public class ArmorStatusInventoryHelper {

	/**
	 * The main hand wins when both hands hold a projectile weapon; null means neither hand does.
	 */
	public EquipmentSlot getBowHand(Player player) {
		if(player.getMainHandItem().getItem() instanceof ProjectileWeaponItem)
			return EquipmentSlot.MAINHAND;
		if(player.getOffhandItem().getItem() instanceof ProjectileWeaponItem)
			return EquipmentSlot.OFFHAND;
		return null;
	}

	// the arrows a weapon would shoot: the off hand first, then the inventory
	public ItemStack getArrowStack(Player player) {
		if(isArrows(player.getOffhandItem()))
			return player.getOffhandItem();
		for(ItemStack stack : player.getInventory().getNonEquipmentItems())
			if(isArrows(stack))
				return stack;
		return null;
	}

	public boolean isArrows(ItemStack stack) {
		return stack.getItem() instanceof ArrowItem;
	}

	public int getFullItemCount(Item item, Player player) {
		int count = 0;
		for(ItemStack stack : player.getInventory().getNonEquipmentItems())
			if(stack.is(item))
				count += stack.getCount();
		// The off hand is counted on its own because it is not among the non-equipment items.
		if(player.getOffhandItem().is(item))
			count += player.getOffhandItem().getCount();
		return count;
	}

}
