// Stand-in, not Minecraft's real class.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private static int nextId;
    private final Level level;
    private int id = ++nextId;
    private double x, y, z;
    public double xOld, yOld, zOld;
    private float yRot, xRot;
    protected float width = 0.6F, height = 1.8F;

    public Entity(Level level) {
        this.level = level;
    }

    public int getId() { return id; }
    // stand-in: gives a server copy the id of its client entity
    public void setId(int id) { this.id = id; }
    public Level level() { return level; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }

    // the old position stays until the next tick
    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void tick() {
        xOld = x;
        yOld = y;
        zOld = z;
    }

    public AABB getBoundingBox() { return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }
    public float getEyeHeight() { return height * 0.85F; }
    public Vec3 getEyePosition() { return new Vec3(x, y + getEyeHeight(), z); }

    public void setRot(float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
    }

    // yaw 0 looks towards +z, 90 towards -x; positive pitch looks down
    public Vec3 getViewVector(float partialTick) {
        // partialTick is ignored here, while Minecraft interpolates the rotation from the previous
        // tick.
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /**
     * The key is built from the class name here, while Minecraft takes it from the entity type.
     */
    public Component getName() { return Component.translatable("entity.minecraft." + getClass().getSimpleName().toLowerCase()); }
}
