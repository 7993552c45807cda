/*
 * Registers a copy-coordinates key and, at the end of every client tick, drains its queued
 * presses, putting the player's block position on the system clipboard once per press. The copied
 * text is either bare "x y z" or wrapped in a /tp @s command, depending on the copy-format option,
 * and it is echoed in green over the hotbar. init must run before any tick fires, because the tick
 * listener reads copyKey.
 */
package fr.zennerio.vanillahelper.client.feature;

import com.mojang.blaze3d.platform.InputConstants;

import fr.zennerio.vanillahelper.client.config.VHConfig;
import fr.zennerio.vanillahelper.client.feature.option.VHOptions;

import java.util.Locale;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;

/**
 * Copies the player's current coordinates to the clipboard on a dedicated key, in the format
 * chosen by {@link VHOptions#COPY_FORMAT}.
 */
public final class CoordCopy {
    private static KeyMapping copyKey;

    private CoordCopy() {}

    public static void init(KeyMapping.Category category) {
        // Bound to F6 by default.
        copyKey = KeyMappingHelper.registerKeyMapping(
                new KeyMapping("key.vanilla-helper.copy_coords", InputConstants.KEY_F6, category));

        // The while loop drains every click queued since the last tick, so two quick presses
        // within one tick copy twice rather than losing one.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (copyKey.consumeClick()) copyCoords(client);
        });
    }

    private static void copyCoords(Minecraft client) {
        LocalPlayer player = client.player;
        // The feature switch is checked only at copy time, so presses made while it is off are
        // still consumed and simply discarded.
        if (player == null || !VHConfig.isActive(VHFeature.COORD_COPY)) return;

        BlockPos pos = player.blockPosition();
        String coords = pos.getX() + " " + pos.getY() + " " + pos.getZ();
        String text =
                switch (VHOptions.COPY_FORMAT.get()) {
                    // Example: standing in block 12, 64, -7 gives "/tp @s 12 64 -7", while PLAIN
                    // gives "12 64 -7".
                    case TP_COMMAND -> String.format(Locale.ROOT, "/tp @s %s", coords);
                    case PLAIN -> coords;
                };

        client.keyboardHandler.setClipboard(text);
        player.sendOverlayMessage(
                Component.translatable("vanillahelper.msg.coords_copied", text)
                        .withStyle(ChatFormatting.GREEN));
    }
}
