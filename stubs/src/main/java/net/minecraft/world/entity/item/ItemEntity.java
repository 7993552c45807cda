// Stand-in for Minecraft's dropped item (stubs/): it ages each tick and despawns at 6000.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack item;
    private int age;

    public ItemEntity(Level level, ItemStack item) {
        super(level);
        this.item = item;
    }

    public ItemStack getItem() {
        return item;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    @Override
    public void tick() {
        // Only ages and despawns here, with none of Minecraft's motion, merging or pickup.
        if (age != Short.MIN_VALUE && ++age >= 6000) {
            discard();
        }
    }
}
