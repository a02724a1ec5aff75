// Stand-in, not Minecraft's real class.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class PrimedTnt extends Entity {
    public PrimedTnt(Level level) {
        super(level);
        width = height = 0.98F;
    }
}
