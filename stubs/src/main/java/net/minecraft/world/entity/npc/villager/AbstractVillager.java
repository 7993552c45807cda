// Stand-in for Minecraft's villager base, shared by villagers and wandering traders (stubs/).
package net.minecraft.world.entity.npc.villager;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class AbstractVillager extends LivingEntity {
    protected AbstractVillager(Level level) {
        super(level);
    }
}
