// Stand-in for Minecraft's client player (stubs/): drops the main-hand item, sneaks while the sneak key
// is held, and shows its messages.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    public LocalPlayer(Level level) {
        super(level);
    }

    /** Drops one of the main-hand item, or the whole stack; in singleplayer the server gets its copy. */
    public boolean drop(boolean fullStack) {
        ItemStack held = getMainHandItem();
        if (held.isEmpty()) {
            return false;
        }
        ItemStack dropped = held.copyWithCount(fullStack ? held.getCount() : 1);
        held.setCount(held.getCount() - dropped.getCount());
        if (held.isEmpty()) {
            setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
        }
        // Minecraft's client only sends a drop action and lets the server spawn the item; this
        // stub spawns it in the client level and, in singleplayer, in the server level under the
        // same id.
        ItemEntity item = level().addFreshEntity(new ItemEntity(level(), dropped));
        item.setPos(position().x(), position().y(), position().z());
        Minecraft minecraft = Minecraft.getInstance();
        IntegratedServer server = minecraft.getSingleplayerServer();
        if (server != null) {
            ServerLevel serverLevel = server.getLevel(level().dimension());
            ItemEntity serverItem = serverLevel.addFreshEntity(new ItemEntity(serverLevel, dropped.copy()));
            serverItem.setId(item.getId());
            serverItem.setPos(position().x(), position().y(), position().z());
        }
        minecraft.show("dropped: " + dropped);
        return true;
    }

    @Override
    public boolean isShiftKeyDown() {
        return Minecraft.getInstance().options.keyShift.isDown();
    }

    @Override
    public void sendOverlayMessage(Component message) {
        Minecraft.getInstance().gui.setOverlayMessage(message);
    }

    @Override
    public void sendSystemMessage(Component message) {
        Minecraft.getInstance().gui.addChatMessage(message);
    }
}
