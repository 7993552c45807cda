// Stand-in for Minecraft's screen layout (stubs/): a header (33 high, or more for what it holds) with its
// widgets stacked and centred, the contents below it, and a 33-high footer with its buttons centred.
package net.minecraft.client.gui.layouts;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.FocusableTextWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class HeaderAndFooterLayout {
    private static final int DEFAULT_HEIGHT = 33;
    private static final int SPACING = 4;

    private final Screen screen;
    private final List<AbstractWidget> header = new ArrayList<>();
    private final List<AbstractWidget> contents = new ArrayList<>();
    private final List<AbstractWidget> footer = new ArrayList<>();
    private int headerHeight = DEFAULT_HEIGHT;

    public HeaderAndFooterLayout(Screen screen) {
        this.screen = screen;
    }

    public void addTitleHeader(Component title, Font font) {
        addToHeader(FocusableTextWidget.builder(title, font).build());
    }

    public <T extends AbstractWidget> T addToHeader(T widget) {
        header.add(widget);
        return widget;
    }

    public <T extends AbstractWidget> T addToContents(T widget) {
        contents.add(widget);
        return widget;
    }

    public <T extends AbstractWidget> T addToFooter(T widget) {
        footer.add(widget);
        return widget;
    }

    public void visitWidgets(Consumer<AbstractWidget> visitor) {
        header.forEach(visitor);
        contents.forEach(visitor);
        footer.forEach(visitor);
    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    public int getContentHeight() {
        return screen.height - headerHeight - DEFAULT_HEIGHT;
    }

    public void arrangeElements() {
        int stacked = header.stream().mapToInt(widget -> widget.getHeight() + SPACING).sum() - SPACING;
        headerHeight = Math.max(DEFAULT_HEIGHT, stacked + 2 * SPACING);
        int y = (headerHeight - stacked) / 2;
        for (AbstractWidget widget : header) {
            widget.setPosition(screen.width / 2 - widget.getWidth() / 2, y);
            y += widget.getHeight() + SPACING;
        }
        // Every content widget goes to the top of the content area at one y, whereas Minecraft's
        // contents frame centres them vertically within it.
        contents.forEach(widget -> widget.setPosition(screen.width / 2 - widget.getWidth() / 2, headerHeight));
        int footerWidth = footer.stream().mapToInt(widget -> widget.getWidth() + SPACING).sum() - SPACING;
        int x = screen.width / 2 - footerWidth / 2;
        for (AbstractWidget widget : footer) {
            widget.setPosition(x, screen.height - DEFAULT_HEIGHT + (DEFAULT_HEIGHT - widget.getHeight()) / 2);
            x += widget.getWidth() + SPACING;
        }
    }
}
