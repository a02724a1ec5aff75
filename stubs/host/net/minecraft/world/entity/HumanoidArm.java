// Stand-in for Minecraft's HumanoidArm, not the real class: only what this project calls.
package net.minecraft.world.entity;

public enum HumanoidArm {
    LEFT, RIGHT
}
