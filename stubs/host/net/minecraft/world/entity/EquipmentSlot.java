// Stand-in for Minecraft's EquipmentSlot, not the real class: only what this project calls.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
