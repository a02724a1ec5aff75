// Stand-in, not Minecraft's real class.
package net.minecraft.world.entity.player;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory();
    private final FoodData foodData = new FoodData();
    private int airSupply = 300;
    private int permissionLevel;
    public int totalExperience;

    public Player(Level level, String name) {
        super(level);
        this.name = name;
    }

    // food in use is eaten after 32 ticks
    @Override
    public void tick() {
        super.tick();
        ItemStack used = getUseItem();
        // Fixed 32 ticks here; Minecraft uses each item's own use duration.
        if(isUsingItem() && used.has(DataComponents.FOOD) && ++useTicks >= 32) {
            FoodProperties food = used.get(DataComponents.FOOD);
            // Only nutrition here; Minecraft also adds the food's saturation.
            foodData.setFoodLevel(Math.min(20, foodData.getFoodLevel() + food.nutrition()));
            used.shrink(1);
            stopUsingItem();
        }
    }

    @Override
    public Component getName() { return Component.literal(name); }
    /**
     * Fixed standing value; Minecraft lowers it when crouching or swimming.
     */
    @Override
    public float getEyeHeight() { return 1.62F; }
    public Inventory getInventory() { return inventory; }
    public FoodData getFoodData() { return foodData; }
    public int getAirSupply() { return airSupply; }
    public void setAirSupply(int airSupply) { this.airSupply = airSupply; }
    public boolean hasPermissions(int level) { return permissionLevel >= level; }
    public void setPermissionLevel(int permissionLevel) { this.permissionLevel = permissionLevel; }

    // armour slots 36-39 follow the enum from FEET to HEAD, the off hand is 40
    private int slotIndex(EquipmentSlot slot) {
        if(slot == EquipmentSlot.MAINHAND)
            return inventory.getSelectedSlot();
        return slot == EquipmentSlot.OFFHAND ? 40 : 34 + slot.ordinal();
    }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) { return inventory.getItem(slotIndex(slot)); }
}
