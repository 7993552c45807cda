// Stand-in for Minecraft's bundle contents (stubs/).
package net.minecraft.world.item.component;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.world.item.ItemStack;

/**
 * Minecraft's bundle contents also keep a weight.
 */
public record BundleContents(List<ItemStack> items) {
    public Stream<ItemStack> itemCopyStream() {
        return items.stream().map(ItemStack::copy);
    }
}
