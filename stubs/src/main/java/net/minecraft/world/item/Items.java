// Stand-in for Minecraft's items (stubs/): a few of each kind the mod reads.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class Items {
    /**
     * Each field registers its item during class initialization, so the empty bootstrap fills the
     * registry just by being called.
     */
    public static final Item AIR = register("air", 0, Rarity.COMMON);
    public static final Item STONE = register("stone", 0, Rarity.COMMON);
    public static final Item DIRT = register("dirt", 0, Rarity.COMMON);
    public static final Item TORCH = register("torch", 0, Rarity.COMMON);
    public static final Item DIAMOND = register("diamond", 0, Rarity.COMMON);
    public static final Item GOLDEN_APPLE = register("golden_apple", 0, Rarity.RARE);
    public static final Item DIAMOND_SWORD = register("diamond_sword", 1561, Rarity.COMMON);
    public static final Item DIAMOND_PICKAXE = register("diamond_pickaxe", 1561, Rarity.COMMON);
    public static final Item IRON_HELMET = register("iron_helmet", 165, Rarity.COMMON);
    public static final Item ELYTRA = register("elytra", 432, Rarity.EPIC);
    public static final Item SHULKER_BOX = register("shulker_box", 0, Rarity.COMMON);
    public static final Item BUNDLE = register("bundle", 0, Rarity.COMMON);

    private Items() {
    }

    private static Item register(String path, int maxDamage, Rarity rarity) {
        return BuiltInRegistries.ITEM.register(Identifier.withDefaultNamespace(path), new Item(maxDamage, rarity));
    }

    /** Fills the item registry. */
    public static void bootstrap() {
    }
}
