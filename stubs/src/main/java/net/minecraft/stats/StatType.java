// Stand-in for Minecraft's statistic type (stubs/).
package net.minecraft.stats;

public final class StatType<T> {
}
