// Stand-in for Minecraft's container screen (stubs/): the image centred, its slots drawn each frame,
// the hovered slot's tooltip; Escape or the inventory key closes it.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    /**
     * This field is final here, whereas in Minecraft imageWidth, like imageHeight, can be changed
     * by subclasses.
     */
    protected final int imageWidth = 176;
    protected int imageHeight = 166;
    protected int leftPos;
    protected int topPos;
    protected final T menu;

    protected AbstractContainerScreen(T menu, Component title) {
        super(title);
        this.menu = menu;
    }

    public T getMenu() {
        return menu;
    }

    @Override
    protected void init() {
        leftPos = (width - imageWidth) / 2;
        topPos = (height - imageHeight) / 2;
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        if (event.isEscape() || event.input() == minecraft.options.keyInventory.key()) {
            onClose();
            return true;
        }
        return super.keyPressed(event);
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        return super.mouseClicked(event, doubleClick);
    }

    /** Draws the slots' items, relative to the image. */
    protected void extractSlots(GuiGraphicsExtractor graphics, int mouseX, int mouseY) {
        for (Slot slot : menu.slots) {
            if (slot.isActive()) {
                graphics.item(slot.getItem(), slot.x, slot.y);
            }
        }
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);
        graphics.translate(leftPos, topPos);
        extractSlots(graphics, mouseX, mouseY);
        graphics.translate(-leftPos, -topPos);
        for (Slot slot : menu.slots) {
            int x = mouseX - leftPos - slot.x;
            int y = mouseY - topPos - slot.y;
            if (slot.hasItem() && x >= 0 && y >= 0 && x < 16 && y < 16) {
                // The tooltip is shown even while a stack is carried, whereas Minecraft shows it
                // only when nothing is carried.
                graphics.setTooltip(getTooltipFromItem(minecraft, slot.getItem()));
            }
        }
    }

    /**
     * Does nothing here, whereas Minecraft tells the menu that it was removed for the player.
     */
    @Override
    public void removed() {
    }
}
