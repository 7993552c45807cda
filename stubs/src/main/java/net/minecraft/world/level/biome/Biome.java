// Stand-in for Minecraft's biome (stubs/).
package net.minecraft.world.level.biome;

public final class Biome {
}
