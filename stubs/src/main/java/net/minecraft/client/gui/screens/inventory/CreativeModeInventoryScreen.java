// Stand-in for Minecraft's creative inventory (stubs/): its item rows above the player's inventory.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.ChestMenu;

public class CreativeModeInventoryScreen extends AbstractContainerScreen<ChestMenu> {
    public CreativeModeInventoryScreen(ChestMenu menu) {
        super(menu, Component.translatable("itemGroup.search"));
    }
}
