// Stand-in for Minecraft's chat formatting (stubs/): colours and bold, as the game defines them.
package net.minecraft;

import org.jspecify.annotations.Nullable;

public enum ChatFormatting {
    AQUA(0x55FFFF), GOLD(0xFFAA00), GRAY(0xAAAAAA), GREEN(0x55FF55), RED(0xFF5555), WHITE(0xFFFFFF), YELLOW(0xFFFF55), BOLD(null);

    public final @Nullable Integer color;

    ChatFormatting(@Nullable Integer color) {
        this.color = color;
    }
}
