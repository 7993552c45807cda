// Stand-in for Minecraft's zombie (stubs/).
package net.minecraft.world.entity.monster.zombie;

import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
    public Zombie(Level level) {
        super(level);
    }
}
