// Stand-in for Minecraft's tooltip (stubs/): its text, split at line breaks.
package net.minecraft.client.gui.components;

import java.util.Arrays;
import java.util.List;

import net.minecraft.network.chat.Component;

public record Tooltip(Component message) {
    public static Tooltip create(Component message) {
        return new Tooltip(message);
    }

    public List<Component> lines() {
        return Arrays.stream(message.getString().split("\n")).map(line -> (Component) Component.literal(line)).toList();
    }
}
