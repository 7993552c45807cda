// Stand-in for Minecraft's wolf (stubs/).
package net.minecraft.world.entity.animal.wolf;

import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;

public class Wolf extends TamableAnimal {
    /**
     * Minecraft's constructor also takes an entity type.
     */
    public Wolf(Level level) {
        super(level);
    }
}
