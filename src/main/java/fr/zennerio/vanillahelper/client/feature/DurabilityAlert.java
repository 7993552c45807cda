package fr.zennerio.vanillahelper.client.feature;

import fr.zennerio.vanillahelper.client.config.VHConfig;
import fr.zennerio.vanillahelper.client.feature.option.VHOptions;

import java.util.EnumMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

/**
 * Warns the player when an equipped or held item's remaining durability crosses below a threshold,
 * so they're not caught with a broken tool mid-task.
 */
public final class DurabilityAlert {
    // The slots worth watching: both hands and all four armour pieces.
    private static final EquipmentSlot[] MONITORED = {
        EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND,
        EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET
    };

    // Slots currently below the threshold. Tracking the crossing (not sitting under it) means we
    // warn once per item when it enters the low-durability band, instead of every tick.
    private static final Map<EquipmentSlot, Boolean> ALERTED = new EnumMap<>(EquipmentSlot.class);

    private DurabilityAlert() {}

    public static void init() {
        ClientTickEvents.END_CLIENT_TICK.register(DurabilityAlert::tick);
    }

    private static void tick(Minecraft client) {
        LocalPlayer player = client.player;
        // Leaving the world resets every flag, so items that are still low warn again after
        // rejoining.
        if (player == null) {
            ALERTED.clear();
            return;
        }
        // While the feature is off, the flags stay frozen at their last values.
        if (!VHConfig.isActive(VHFeature.DURABILITY_ALERT)) return;

        int threshold = VHOptions.ALERT_THRESHOLD.get().percent;
        boolean includeArmor = VHOptions.ALERT_ARMOR.get();

        for (EquipmentSlot slot : MONITORED) {
            boolean isHand = slot == EquipmentSlot.MAINHAND || slot == EquipmentSlot.OFFHAND;
            // Skipped armour slots keep their previous flag, so re-including armour won't warn
            // again for a piece that was already flagged low.
            if (!isHand && !includeArmor) continue;
            ItemStack stack = player.getItemBySlot(slot);

            // An empty slot can't be "alerted", and resets in case it's refilled later.
            if (stack.isEmpty() || !stack.isDamageableItem() || stack.getMaxDamage() <= 0) {
                ALERTED.put(slot, false);
                continue;
            }

            int remaining = stack.getMaxDamage() - stack.getDamageValue();
            // Integer form of remaining / max <= threshold / 100. Example: max 250, threshold 10
            // warns at 25 remaining or fewer (2500 <= 2500).
            boolean below = remaining * 100 <= stack.getMaxDamage() * threshold; // remaining <= t% of max
            // Warns only on the tick a slot enters the band. Swapping one low item for another low
            // item in the same slot gives no new warning, because the flag stays true.
            if (below && !ALERTED.getOrDefault(slot, false)) alert(client, player, stack, remaining);
            ALERTED.put(slot, below);
        }
    }

    private static void alert(Minecraft client, LocalPlayer player, ItemStack stack, int remaining) {
        player.sendOverlayMessage(Component.translatable(
                        "vanillahelper.msg.durability", stack.getHoverName(), remaining)
                .withStyle(ChatFormatting.RED));
        if (VHOptions.ALERT_SOUND.get()) {
            client.getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.NOTE_BLOCK_PLING, 0.5f));
        }
    }
}
