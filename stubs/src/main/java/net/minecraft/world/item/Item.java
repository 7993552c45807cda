// Stand-in for Minecraft's item (stubs/): a durability and a rarity; its name is translated from its id.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;

public class Item {
    private final int maxDamage;
    private final Rarity rarity;

    public Item(int maxDamage, Rarity rarity) {
        this.maxDamage = maxDamage;
        this.rarity = rarity;
    }

    public int maxDamage() {
        return maxDamage;
    }

    public Rarity rarity() {
        return rarity;
    }

    public String getDescriptionId() {
        return BuiltInRegistries.ITEM.getKey(this).toLanguageKey("item");
    }

    public ItemStack getDefaultInstance() {
        return new ItemStack(this);
    }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {
        };
    }
}
