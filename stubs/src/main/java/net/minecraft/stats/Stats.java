// Stand-in for Minecraft's statistics (stubs/).
package net.minecraft.stats;

import net.minecraft.resources.Identifier;

public final class Stats {
    /**
     * Not registered here, unlike Minecraft's custom stat type.
     */
    public static final StatType<Identifier> CUSTOM = new StatType<>();
    public static final Identifier TIME_SINCE_REST = Identifier.withDefaultNamespace("time_since_rest");

    private Stats() {
    }
}
