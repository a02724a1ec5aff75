// Stand-in, not Minecraft's real class.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

// slots 0-35 main (0-8 the hotbar), 36-39 armour from feet to head, 40 the off hand
public class Inventory {
    private final List<ItemStack> items = new ArrayList<>(Collections.nCopies(41, ItemStack.EMPTY));
    private int selected;

    public ItemStack getItem(int slot) { return items.get(slot); }
    public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
    public int getSelectedSlot() { return selected; }
    public void setSelectedSlot(int selected) { this.selected = selected; }
    public ItemStack getSelectedItem() { return items.get(selected); }
    public List<ItemStack> getNonEquipmentItems() { return items.subList(0, 36); }
}
