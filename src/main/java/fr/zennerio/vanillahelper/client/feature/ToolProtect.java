package fr.zennerio.vanillahelper.client.feature;

import fr.zennerio.vanillahelper.client.config.VHConfig;
import fr.zennerio.vanillahelper.client.feature.option.VHOptions;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Util;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Cancels attacks when the player's main-hand tool is nearly out of durability, so it can't
 * be broken by mining or fighting. Works both on blocks and on entities. An overlay message
 * (rate-limited) explains the block; holding sneak can bypass it.
 */
public final class ToolProtect {
    private ToolProtect() {}

    /** Minimum gap between two "tool protected" messages, to avoid spamming them. */
    private static final long MESSAGE_THROTTLE_MILLIS = 1000;

    /**
     * Shared by block and entity attacks, so both use one throttle. It starts at 0, so the first
     * warning always shows.
     */
    private static long lastMessageMillis;

    /** Registers the block- and entity-attack callbacks. */
    public static void init() {
        AttackBlockCallback.EVENT.register(
                (player, level, hand, pos, direction) ->
                        shouldBlock(player, level) ? InteractionResult.FAIL : InteractionResult.PASS);
        AttackEntityCallback.EVENT.register(
                (player, level, hand, entity, hitResult) ->
                        shouldBlock(player, level) ? InteractionResult.FAIL : InteractionResult.PASS);
    }

    /**
     * Whether this attack should be cancelled, sending the warning message as a side effect
     * when it is.
     */
    private static boolean shouldBlock(Player player, Level level) {
        // Calls not on the client side pass untouched, as do spectators and players with infinite
        // materials.
        if (!level.isClientSide() || player.isSpectator() || player.hasInfiniteMaterials()) {
            return false;
        }
        if (!VHConfig.isActive(VHFeature.TOOL_PROTECT)) return false;
        if (VHOptions.TOOL_SNEAK_BYPASS.get() && player.isShiftKeyDown()) return false;

        ItemStack held = player.getMainHandItem();
        if (held.isEmpty() || !held.isDamageableItem()) return false;

        // For example, max damage 250 and damage 245 leave 5 uses. The attack is blocked when that
        // is at or below the threshold.
        int remaining = held.getMaxDamage() - held.getDamageValue();
        if (remaining > VHOptions.TOOL_THRESHOLD.get().uses) return false;

        long now = Util.getMillis();
        // Only the message is throttled. The attack is still cancelled every time.
        if (now - lastMessageMillis >= MESSAGE_THROTTLE_MILLIS) {
            lastMessageMillis = now;
            player.sendOverlayMessage(
                    Component.translatable("vanillahelper.msg.tool_protected", held.getHoverName())
                            .withStyle(ChatFormatting.RED));
        }
        return true;
    }
}
