// Stand-in, not Minecraft's real class.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Arrow extends Entity {
    private Entity owner;

    public Arrow(Level level) {
        super(level);
        width = height = 0.5F;
    }

    public Entity getOwner() { return owner; }
    public void setOwner(Entity owner) { this.owner = owner; }
}
