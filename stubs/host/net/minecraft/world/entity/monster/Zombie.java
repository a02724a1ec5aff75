// Stand-in, not Minecraft's real class.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Zombie extends LivingEntity {
    public Zombie(Level level) {
        super(level);
        height = 1.95F;
    }

    // a zombie's natural armour
    @Override
    public int getArmorValue() { return 2 + super.getArmorValue(); }
}
