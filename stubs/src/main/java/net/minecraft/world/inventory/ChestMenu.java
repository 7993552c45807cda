// Stand-in for Minecraft's chest menu (stubs/): the chest's rows above the player's inventory and hotbar.
package net.minecraft.world.inventory;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public class ChestMenu extends AbstractContainerMenu {
    public ChestMenu(List<ItemStack> chest, List<ItemStack> inventory) {
        int rows = chest.size() / 9;
        for (int i = 0; i < chest.size(); i++) {
            slots.add(new Slot(chest, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        }
        int top = 18 + rows * 18 + 13;
        for (int i = 9; i < 36; i++) {
            slots.add(new Slot(inventory, i, 8 + i % 9 * 18, top + (i / 9 - 1) * 18));
        }
        for (int i = 0; i < 9; i++) {
            slots.add(new Slot(inventory, i, 8 + i * 18, top + 58));
        }
    }
}
