// Stand-in for Minecraft's wandering trader (stubs/).
package net.minecraft.world.entity.npc.wanderingtrader;

import net.minecraft.world.entity.npc.villager.AbstractVillager;
import net.minecraft.world.level.Level;

public class WanderingTrader extends AbstractVillager {
    /**
     * Minecraft's constructor also takes an entity type.
     */
    public WanderingTrader(Level level) {
        super(level);
    }
}
