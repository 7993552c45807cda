// Stand-in for Minecraft's tamable animal (stubs/).
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
    private boolean tame;

    protected TamableAnimal(Level level) {
        super(level);
    }

    public boolean isTame() {
        return tame;
    }

    /**
     * Only sets the field, where Minecraft also syncs the flag and applies taming effects.
     */
    public void setTame(boolean tame) {
        this.tame = tame;
    }
}
