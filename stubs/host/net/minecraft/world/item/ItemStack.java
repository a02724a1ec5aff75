// Stand-in, not Minecraft's real class.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private final Item item;
    private int count;
    private int damage;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
        if(item.food != null)
            components.put(DataComponents.FOOD, item.food);
    }

    public Item getItem() { return item; }
    public int getCount() { return count; }
    public void shrink(int amount) { count -= amount; }
    public boolean isEmpty() { return item == Items.AIR || count <= 0; }
    public boolean is(Item item) { return this.item == item; }
    public int getMaxDamage() { return item.maxDamage; }
    public int getDamageValue() { return damage; }
    public void setDamageValue(int damage) { this.damage = damage; }
    public <T> boolean has(DataComponentType<T> type) { return !isEmpty() && components.containsKey(type); }
    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) { return isEmpty() ? null : (T)components.get(type); }
    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
    public boolean isEnchanted() { return has(DataComponents.ENCHANTMENTS) && !get(DataComponents.ENCHANTMENTS).isEmpty(); }

    public void enchant(Holder<Enchantment> enchantment, int level) {
        if(!has(DataComponents.ENCHANTMENTS))
            set(DataComponents.ENCHANTMENTS, new ItemEnchantments());
        get(DataComponents.ENCHANTMENTS).set(enchantment, level);
    }

    /**
     * Any custom name is ignored here, while Minecraft's hover name shows it first.
     */
    public Component getHoverName() { return Component.translatable(item.getDescriptionId()); }

    /**
     * Only the name and enchantment lines are added here, while Minecraft also adds lore,
     * attributes, durability and other lines and takes a context, player and flag.
     */
    public List<Component> getTooltipLines() {
        List<Component> lines = new ArrayList<>();
        lines.add(getHoverName());
        if(isEnchanted())
            for(Object2IntMap.Entry<Holder<Enchantment>> entry : get(DataComponents.ENCHANTMENTS).entrySet())
                lines.add(Enchantment.getFullname(entry.getKey(), entry.getIntValue()));
        return lines;
    }

    /**
     * Always empty here, while Minecraft asks the item, so bundles give an image.
     */
    public Optional<TooltipComponent> getTooltipImage() { return Optional.empty(); }
}
