// Stand-in for Minecraft's tooltip flag (stubs/).
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag NORMAL = new TooltipFlag() {
    };
}
