// Stand-in for Minecraft's per-player statistics on the server (stubs/).
package net.minecraft.stats;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ServerStatsCounter {
    private final Map<List<Object>, Integer> values = new HashMap<>();

    public <T> int getValue(StatType<T> type, T value) {
        return values.getOrDefault(List.of(type, value), 0);
    }

    /**
     * Minecraft's setValue takes the player and a Stat; here the key is a type and value pair.
     */
    public <T> void setValue(StatType<T> type, T value, int amount) {
        values.put(List.of(type, value), amount);
    }
}
