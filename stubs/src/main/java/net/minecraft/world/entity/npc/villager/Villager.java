// Stand-in for Minecraft's villager (stubs/).
package net.minecraft.world.entity.npc.villager;

import net.minecraft.world.level.Level;

public class Villager extends AbstractVillager {
    public Villager(Level level) {
        super(level);
    }
}
