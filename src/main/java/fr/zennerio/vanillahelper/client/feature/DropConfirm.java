package fr.zennerio.vanillahelper.client.feature;

import fr.zennerio.vanillahelper.client.config.VHConfig;
import fr.zennerio.vanillahelper.client.feature.option.VHOptions;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Util;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

/**
 * Asks the player to confirm before they throw away a valuable item: the first Drop press is
 * cancelled and shows which item that will drop, the second press within a few seconds lets it go.
 */
public final class DropConfirm {
    // How long the player has to press Drop again to confirm.
    private static final long CONFIRM_WINDOW_MILLIS = 3000L;

    /**
     * Deadline for the confirming press. A disarmed state also sets armedItem to EMPTY, which no
     * held non-empty stack matches.
     */
    private static long armedUntilMillis;
    private static ItemStack armedItem = ItemStack.EMPTY;

    private DropConfirm() {}

    /**
     * Called for every drop-key press; returns true if the drop must be cancelled (first press of
     * a pair), false if it goes through (confirmation, or nothing worth protecting).
     */
    public static boolean shouldBlock(LocalPlayer player) {
        // Creative players are never asked to confirm.
        if (!VHConfig.isActive(VHFeature.DROP_CONFIRM) || player.hasInfiniteMaterials()) return false;

        ItemStack held = player.getMainHandItem();
        if (held.isEmpty() || !isValuable(held)) return false;

        // The second press must hold the same item with the same components; switching to another
        // valuable item opens a new window instead of dropping it.
        if (Util.getMillis() <= armedUntilMillis && ItemStack.isSameItemSameComponents(held, armedItem)) {
            armedUntilMillis = 0; // confirmed: let this press through, and re-arm from scratch
            armedItem = ItemStack.EMPTY;
            return false;
        }

        armedUntilMillis = Util.getMillis() + CONFIRM_WINDOW_MILLIS;
        // Copied so the comparison uses the stack as it was on the first press.
        armedItem = held.copy();
        Component dropKey = Minecraft.getInstance().options.keyDrop.getTranslatedKeyMessage();
        player.sendOverlayMessage(Component.translatable(
                        "vanillahelper.msg.drop_confirm", dropKey, held.getHoverName())
                .withStyle(ChatFormatting.YELLOW));
        return true;
    }

    private static boolean isValuable(ItemStack stack) {
        if (VHOptions.DROP_CUSTOM_LIST.get().contains(BuiltInRegistries.ITEM.getKey(stack.getItem()))) {
            return true; // always valuable, whatever the criteria
        }
        boolean enchantedOrNamed = stack.isEnchanted() || stack.has(DataComponents.CUSTOM_NAME);
        return switch (VHOptions.DROP_CRITERIA.get()) {
            case ENCHANTED_OR_NAMED -> enchantedOrNamed;
            case UNCOMMON_PLUS -> enchantedOrNamed || stack.getRarity() != Rarity.COMMON;
            case EVERYTHING -> true;
            // Only the custom list above protects anything.
            case LIST_ONLY -> false;
        };
    }
}
