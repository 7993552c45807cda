// Stand-in for Minecraft's scrolling list (stubs/): rows of the item height from the top, moved by the
// scroll amount; only the rows in view are drawn, each told its box; a click goes to the row under it.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.layouts.HeaderAndFooterLayout;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

import org.jspecify.annotations.Nullable;

public abstract class AbstractSelectionList<E extends AbstractSelectionList.Entry<E>> extends AbstractWidget {
    private static final int TOP_PADDING = 4;

    protected final Minecraft minecraft;
    private final int itemHeight;
    private final List<E> entries = new ArrayList<>();
    private double scrollAmount;

    protected AbstractSelectionList(Minecraft minecraft, int width, int height, int y, int itemHeight) {
        super(0, y, width, height, Component.literal(""));
        this.minecraft = minecraft;
        this.itemHeight = itemHeight;
    }

    protected void clearEntries() {
        entries.clear();
    }

    protected int addEntry(E entry) {
        entries.add(entry);
        return entries.size() - 1;
    }

    public double scrollAmount() {
        return scrollAmount;
    }

    public void setScrollAmount(double amount) {
        int maxScroll = Math.max(0, TOP_PADDING + entries.size() * itemHeight - height);
        scrollAmount = Math.max(0, Math.min(amount, maxScroll));
    }

    public int getRowWidth() {
        return 220;
    }

    private int rowLeft() {
        return x + width / 2 - getRowWidth() / 2;
    }

    protected int scrollBarX() {
        return rowLeft() + getRowWidth() + 6;
    }

    public void updateSize(int width, HeaderAndFooterLayout layout) {
        this.width = width;
        this.height = layout.getContentHeight();
        setPosition(0, layout.getHeaderHeight());
        setScrollAmount(scrollAmount);
    }

    private int rowTop(int index) {
        return y + TOP_PADDING + index * itemHeight - (int) scrollAmount;
    }

    private @Nullable E entryAt(double mouseX, double mouseY) {
        if (!isMouseOver(mouseX, mouseY)) {
            return null;
        }
        for (int i = 0; i < entries.size(); i++) {
            // Only the row's height band is checked, so a click beside a row still reaches it; the
            // game's list also requires the pointer to lie between the row's left and right edges.
            if (mouseY >= rowTop(i) && mouseY < rowTop(i) + itemHeight) {
                return entries.get(i);
            }
        }
        return null;
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        for (int i = 0; i < entries.size(); i++) {
            int top = rowTop(i);
            if (top + itemHeight <= y || top >= y + height) {
                continue;
            }
            E entry = entries.get(i);
            entry.setBox(rowLeft(), top, getRowWidth(), itemHeight);
            boolean hovered = isMouseOver(mouseX, mouseY) && mouseY >= top && mouseY < top + itemHeight;
            entry.extractContent(graphics, mouseX, mouseY, hovered, partialTick);
        }
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        E entry = entryAt(event.x(), event.y());
        return entry != null && entry.mouseClicked(event, doubleClick);
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double amount) {
        setScrollAmount(scrollAmount - amount * itemHeight / 2.0);
        return true;
    }

    public abstract static class Entry<E extends Entry<E>> implements GuiEventListener {
        private int x;
        private int y;
        private int width;
        private int height;

        void setBox(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        public int getContentX() {
            return x + 2;
        }

        public int getContentY() {
            return y + 2;
        }

        public int getContentRight() {
            return x + width - 2;
        }

        public int getContentBottom() {
            return y + height - 2;
        }

        public int getContentYMiddle() {
            return (getContentY() + getContentBottom()) / 2;
        }

        public abstract void extractContent(GuiGraphicsExtractor graphics, int mouseX, int mouseY, boolean hovered, float partialTick);
    }
}
