// Stand-in, not Minecraft's real class.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Creeper extends LivingEntity {
    private boolean ignited;
    private int swellDir = -1;

    public Creeper(Level level) {
        super(level);
        height = 1.7F;
    }

    /**
     * Always false here, while Minecraft's ignite() sets it.
     */
    public boolean isIgnited() { return ignited; }
    public int getSwellDir() { return swellDir; }
    public void setSwellDir(int swellDir) { this.swellDir = swellDir; }
}
