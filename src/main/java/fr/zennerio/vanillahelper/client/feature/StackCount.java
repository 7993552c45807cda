package fr.zennerio.vanillahelper.client.feature;

import fr.zennerio.vanillahelper.client.config.VHConfig;
import fr.zennerio.vanillahelper.client.feature.option.VHOptions;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.BundleContents;
import net.minecraft.world.item.component.ItemContainerContents;

/**
 * Shows, on an item's tooltip inside an open container, the total count of that item across
 * the whole menu. Counting can also look inside nested shulker boxes and bundles.
 */
public final class StackCount {
    private StackCount() {}

    /** Registers the item-tooltip callback. */
    public static void init() {
        ItemTooltipCallback.EVENT.register((stack, context, flag, lines) -> {
            if (stack.isEmpty() || !VHConfig.isActive(VHFeature.STACK_COUNT)) return;

            // Tooltips are also drawn outside containers. Only container screens have a menu to
            // sum over.
            Screen currentScreen = Minecraft.getInstance().gui.screen();
            if (!(currentScreen instanceof AbstractContainerScreen<?> screen)) return;

            boolean countContained = VHOptions.COUNT_CONTAINED.get();
            int total = 0;
            // Every slot is summed, including the hovered stack's own slot, so the total includes
            // that stack.
            for (Slot slot : screen.getMenu().slots) {
                total += countIn(slot.getItem(), stack.getItem(), countContained);
            }

            // The line appears only when other stacks add to the count. Hovering 16 with two more
            // slots of 32 and 10 shows 58. A lone stack shows nothing.
            if (total > stack.getCount()) {
                lines.add(
                        Component.translatable("vanillahelper.msg.stack_count", total)
                                .withStyle(ChatFormatting.GRAY));
            }
        });
    }

    /**
     * Counts {@code target} within a stack. The matching stack itself counts as its plain
     * count; when {@code countContained} is on, items inside its
     * {@link DataComponents#CONTAINER} and {@link DataComponents#BUNDLE_CONTENTS} are added too.
     */
    private static int countIn(ItemStack stack, Item target, boolean countContained) {
        if (stack.isEmpty()) return 0;
        // Matching is by item alone and ignores components, so renamed or enchanted stacks of the
        // same item are counted together.
        int count = stack.getItem() == target ? stack.getCount() : 0;
        // Only one level deep: inner stacks are counted by their own count and not searched again,
        // so a shulker box inside a shulker box isn't expanded.
        if (countContained) {
            // Shulker boxes / chests.
            ItemContainerContents contents = stack.get(DataComponents.CONTAINER);
            if (contents != null) {
                count += contents.nonEmptyItemCopyStream()
                        .mapToInt(inner -> inner.getItem() == target ? inner.getCount() : 0)
                        .sum();
            }
            // Bundles.
            BundleContents bundle = stack.get(DataComponents.BUNDLE_CONTENTS);
            if (bundle != null) {
                count += bundle.itemCopyStream()
                        .mapToInt(inner -> inner.getItem() == target ? inner.getCount() : 0)
                        .sum();
            }
        }
        return count;
    }
}
