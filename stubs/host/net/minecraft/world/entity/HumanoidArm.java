// Stand-in, not Minecraft's real class.
package net.minecraft.world.entity;

public enum HumanoidArm {
    LEFT, RIGHT
}
