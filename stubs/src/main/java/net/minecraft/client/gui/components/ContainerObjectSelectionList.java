// Stand-in for Minecraft's list of rows holding widgets (stubs/): a click goes to the row's widgets.
package net.minecraft.client.gui.components;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.input.MouseButtonEvent;

public abstract class ContainerObjectSelectionList<E extends ContainerObjectSelectionList.Entry<E>> extends AbstractSelectionList<E> {
    protected ContainerObjectSelectionList(Minecraft minecraft, int width, int height, int y, int itemHeight) {
        super(minecraft, width, height, y, itemHeight);
    }

    public abstract static class Entry<E extends Entry<E>> extends AbstractSelectionList.Entry<E> {
        public abstract List<? extends GuiEventListener> children();

        public abstract List<? extends NarratableEntry> narratables();

        @Override
        public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
            // Tries each child in turn and focuses none, whereas Minecraft clicks only the child
            // under the pointer and focuses it.
            for (GuiEventListener child : children()) {
                if (child.mouseClicked(event, doubleClick)) {
                    return true;
                }
            }
            return false;
        }
    }
}
