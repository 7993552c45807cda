// Stand-in for Minecraft's text style (stubs/): a colour and bold.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

import org.jspecify.annotations.Nullable;

public record Style(@Nullable Integer color, boolean bold) {
    public static final Style EMPTY = new Style(null, false);

    public Style withColor(int rgb) {
        return new Style(rgb, bold);
    }

    public Style apply(ChatFormatting formatting) {
        return formatting.color == null ? new Style(color, true) : withColor(formatting.color);
    }
}
