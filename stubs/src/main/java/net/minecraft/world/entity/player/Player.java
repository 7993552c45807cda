// Stand-in for Minecraft's player (stubs/): a 36-slot inventory whose slot 0 is the main hand, a game
// mode, and messages.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    public final List<ItemStack> inventory = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public boolean creative;
    public boolean spectator;

    protected Player(Level level) {
        super(level);
    }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        // The main hand is always slot 0 here, while in Minecraft it is whichever hotbar slot is
        // selected.
        return slot == EquipmentSlot.MAINHAND ? inventory.get(0) : super.getItemBySlot(slot);
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) {
            inventory.set(0, stack);
        } else {
            super.setItemSlot(slot, stack);
        }
    }

    public boolean isSpectator() {
        return spectator;
    }

    public boolean hasInfiniteMaterials() {
        return creative;
    }

    public void sendOverlayMessage(Component message) {
    }

    public void sendSystemMessage(Component message) {
    }
}
