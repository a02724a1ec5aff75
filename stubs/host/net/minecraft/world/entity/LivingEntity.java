// Stand-in, not Minecraft's real class.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private float health = 20.0F;
    private float maxHealth = 20.0F;
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();
    private ItemStack useItem = ItemStack.EMPTY;
    protected int useTicks;
    private boolean shiftKeyDown;
    private boolean sprinting;

    public LivingEntity(Level level) {
        super(level);
    }

    @Override
    public void tick() {
        super.tick();
        effects.values().removeIf(effect -> !effect.tick());
    }

    public float getHealth() { return health; }
    /**
     * No clamping here; Minecraft clamps health between zero and max health.
     */
    public void setHealth(float health) { this.health = health; }
    public float getMaxHealth() { return maxHealth; }
    public void setMaxHealth(float maxHealth) { this.maxHealth = maxHealth; }

    /**
     * Sums item defense here; Minecraft floors the armor attribute instead.
     */
    public int getArmorValue() {
        int armor = 0;
        for(EquipmentSlot slot : EnumSet.range(EquipmentSlot.FEET, EquipmentSlot.HEAD))
            armor += getItemBySlot(slot).getItem().getDefense();
        return armor;
    }

    public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }
    /**
     * Overwrites any same effect; Minecraft merges the two instances.
     */
    public void addEffect(MobEffectInstance effect) { effects.put(effect.getEffect(), effect); }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return ItemStack.EMPTY; }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }
    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? getMainHandItem() : getOffhandItem(); }

    public boolean isUsingItem() { return !useItem.isEmpty(); }
    public ItemStack getUseItem() { return useItem; }
    public void stopUsingItem() { useItem = ItemStack.EMPTY; }

    /**
     * No check here; Minecraft ignores this for an empty stack or ongoing use.
     */
    public void startUsingItem(InteractionHand hand) {
        useItem = getItemInHand(hand);
        useTicks = 0;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setSprinting(boolean sprinting) { this.sprinting = sprinting; }
    public boolean isSprinting() { return sprinting; }
}
