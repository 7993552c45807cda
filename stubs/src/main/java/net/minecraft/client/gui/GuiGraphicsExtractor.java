// Stand-in for Minecraft's GUI draw list (stubs/): each draw call becomes a line of the frame's text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

import org.jspecify.annotations.Nullable;

public class GuiGraphicsExtractor {
    private final int width;
    private final int height;
    private final List<String> lines = new ArrayList<>();
    private @Nullable List<Component> tooltip;
    private int offsetX;
    private int offsetY;

    public GuiGraphicsExtractor(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A text in quotes with its colour: the component's own, else the one drawn with. */
    public static String describe(Component text, int color) {
        Integer own = text.getStyle().color();
        return String.format(Locale.ROOT, "\"%s\" #%06X", text.getString(), (own != null ? own : color) & 0xFFFFFF);
    }

    public int guiWidth() {
        return width;
    }

    public int guiHeight() {
        return height;
    }

    public void line(String line) {
        lines.add(line);
    }

    public void translate(int x, int y) {
        offsetX += x;
        offsetY += y;
    }

    public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
        // The font and shadow are ignored and the line records neither, while the game draws a
        // drop shadow when shadow is true.
        line(String.format(Locale.ROOT, "text %d,%d %s", x + offsetX, y + offsetY, describe(text, color)));
    }

    public void text(Font font, Component text, int x, int y, int color) {
        text(font, text, x, y, color, true);
    }

    public void text(Font font, String text, int x, int y, int color) {
        text(font, Component.literal(text), x, y, color, true);
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        // Corners are recorded as given, whereas the game's fill first swaps them so that the
        // first corner is the smaller one.
        line(String.format(Locale.ROOT, "fill %d,%d %d,%d #%08X", x1 + offsetX, y1 + offsetY, x2 + offsetX, y2 + offsetY, color));
    }

    public void outline(int x, int y, int width, int height, int color) {
        line(String.format(Locale.ROOT, "outline %d,%d %dx%d #%08X", x + offsetX, y + offsetY, width, height, color));
    }

    public void item(ItemStack stack, int x, int y) {
        if (!stack.isEmpty()) {
            line(String.format(Locale.ROOT, "item %d,%d %s", x + offsetX, y + offsetY, stack));
        }
    }

    public void widget(AbstractWidget widget, String label) {
        line(String.format(Locale.ROOT, "%s %d,%d %dx%d \"%s\"%s%s", widget.getClass().getSimpleName(), widget.getX(),
                widget.getY(), widget.getWidth(), widget.getHeight(), label, widget.active ? "" : " inactive",
                widget.isFocused() ? " focused" : ""));
    }

    public void setTooltip(List<Component> tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        lines.forEach(line -> out.append(line).append('\n'));
        if (tooltip != null) {
            tooltip.forEach(line -> out.append("tooltip ").append(describe(line, 0xFFFFFF)).append('\n'));
        }
        return out.toString();
    }
}
