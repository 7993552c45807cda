// Stand-in for Minecraft's item stack (stubs/): an item, a count, damage and data components.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;

import org.jspecify.annotations.Nullable;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);

    private final Item item;
    private int count;
    private int damage;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() {
        return item == Items.AIR || count <= 0;
    }

    public Item getItem() {
        return isEmpty() ? Items.AIR : item;
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ItemStack copyWithCount(int count) {
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }

    public ItemStack copy() {
        return isEmpty() ? EMPTY : copyWithCount(count);
    }

    @SuppressWarnings("unchecked")
    public <T> @Nullable T get(DataComponentType<T> type) {
        return (T) components.get(type);
    }

    public boolean has(DataComponentType<?> type) {
        return components.containsKey(type);
    }

    public <T> ItemStack set(DataComponentType<T> type, T value) {
        components.put(type, value);
        return this;
    }

    public ItemStack enchant(String enchantment, int level) {
        Map<String, Integer> enchantments = new LinkedHashMap<>(components.containsKey(DataComponents.ENCHANTMENTS)
                ? get(DataComponents.ENCHANTMENTS) : Map.of());
        enchantments.put(enchantment, level);
        return set(DataComponents.ENCHANTMENTS, Map.copyOf(enchantments));
    }

    public boolean isEnchanted() {
        return has(DataComponents.ENCHANTMENTS) && !get(DataComponents.ENCHANTMENTS).isEmpty();
    }

    public Component getHoverName() {
        Component name = get(DataComponents.CUSTOM_NAME);
        return name != null ? name : Component.translatable(item.getDescriptionId());
    }

    public Rarity getRarity() {
        return item.rarity();
    }

    public boolean isDamageableItem() {
        return item.maxDamage() > 0;
    }

    public int getMaxDamage() {
        return item.maxDamage();
    }

    public int getDamageValue() {
        return damage;
    }

    public void setDamageValue(int damage) {
        this.damage = damage;
    }

    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        return a.getItem() == b.getItem() && a.damage == b.damage && a.components.equals(b.components);
    }

    /** The name, the enchantments, then what the tooltip callback adds. */
    public List<Component> getTooltipLines(Item.TooltipContext context, TooltipFlag flag) {
        // Only the name and enchantments come before the callback, with levels as plain digits;
        // Minecraft's tooltip also adds lore and attribute lines and shows roman numerals.
        List<Component> lines = new ArrayList<>();
        lines.add(getHoverName());
        if (isEnchanted()) {
            get(DataComponents.ENCHANTMENTS).forEach((enchantment, level) ->
                    lines.add(Component.translatable("enchantment.minecraft." + enchantment).append(" " + level)));
        }
        ItemTooltipCallback.EVENT.invoker().getTooltip(this, context, flag, lines);
        return lines;
    }

    @Override
    public String toString() {
        // Gives the path then the count, as diamond x1, while Minecraft puts the count first.
        return BuiltInRegistries.ITEM.getKey(getItem()).getPath() + " x" + getCount();
    }
}
