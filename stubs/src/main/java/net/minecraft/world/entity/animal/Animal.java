// Stand-in for Minecraft's animal (stubs/).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Animal extends LivingEntity {
    /**
     * Minecraft's constructor also takes an entity type.
     */
    protected Animal(Level level) {
        super(level);
    }
}
