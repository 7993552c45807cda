// Stand-in for Minecraft's server-side player (stubs/): its statistics; time since rest counts up each tick.
package net.minecraft.server.level;

import net.minecraft.stats.ServerStatsCounter;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final ServerStatsCounter stats = new ServerStatsCounter();

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    public ServerStatsCounter getStats() {
        return stats;
    }

    @Override
    public void tick() {
        stats.setValue(Stats.CUSTOM, Stats.TIME_SINCE_REST, stats.getValue(Stats.CUSTOM, Stats.TIME_SINCE_REST) + 1);
    }
}
