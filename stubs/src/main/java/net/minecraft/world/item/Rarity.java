// Stand-in for Minecraft's item rarity (stubs/).
package net.minecraft.world.item;

public enum Rarity {
    COMMON, UNCOMMON, RARE, EPIC
}
