/*
 * Tests entity and tool protection through attacks. attack adds an entity, puts it under the
 * crosshair and clicks, then returns what the player saw: "hit" means the attack went through,
 * while an overlay or empty output means it was cancelled. A blocked message shows at most once a
 * second, so later blocks within one test return empty output, and the fixed order lets the first
 * blocks see their messages.
 */
package fr.zennerio.vanillahelper.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import fr.zennerio.vanillahelper.client.feature.option.VHOptions;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.cow.Cow;
import net.minecraft.world.entity.animal.golem.IronGolem;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.entity.npc.wanderingtrader.WanderingTrader;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** Jobs 13 and 14: entity and tool protection cancel attacks; the first tests see the first messages. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ProtectionTest {

    /**
     * addFreshEntity returns the entity, which becomes the crosshair target, and the click at
     * 200,120 attacks it.
     */
    private static String attack(Entity target) {
        Minecraft minecraft = Game.MINECRAFT;
        minecraft.crosshairPickEntity = minecraft.level.addFreshEntity(target);
        return Game.run("click 200 120");
    }

    private static <T extends Entity> T named(T entity) {
        entity.setCustomName(Component.literal("Bob"));
        return entity;
    }

    private static Wolf tamed(Wolf wolf) {
        wolf.setTame(true);
        return wolf;
    }

    @Test
    @Order(1)
    void villagersGolemsTamedAndNamedAnimalsAreSparedWhileMonstersAreHit() {
        Minecraft minecraft = Game.start(true);
        assertEquals("overlay: \"Attack blocked — protected entity (sneak to force)\" #FFFF55\n", attack(new Villager(minecraft.level)));
        // Blocked like the villager, but the message shown a moment ago is not repeated.
        assertEquals("", attack(new IronGolem(minecraft.level)), "blocked, and the message waits a second");
        assertEquals("", attack(new WanderingTrader(minecraft.level)));
        assertEquals("", attack(tamed(new Wolf(minecraft.level))));
        assertEquals("", attack(named(new Cow(minecraft.level))));
        assertEquals("hit: zombie\n", attack(new Zombie(minecraft.level)));
        // A name spares an animal but not a zombie, and a wolf that is not tamed is hit too.
        assertEquals("hit: zombie\n", attack(named(new Zombie(minecraft.level))));
        assertEquals("hit: wolf\n", attack(new Wolf(minecraft.level)));
    }

    @Test
    @Order(2)
    void aToolAtTheThresholdIsNotUsedOnBlocksOrEntities() {
        Minecraft minecraft = Game.start(true);
        ItemStack sword = new ItemStack(Items.DIAMOND_SWORD);
        // Damage of 1 558, three short of 1 561, counts as at the threshold in these assertions.
        sword.setDamageValue(1561 - 3);
        minecraft.player.setItemSlot(EquipmentSlot.MAINHAND, sword);
        assertEquals("overlay: \"Diamond Sword is about to break! (sneak to force)\" #FF5555\n", attack(new Zombie(minecraft.level)));
        minecraft.crosshairPickEntity = null;
        minecraft.crosshairBlock = new BlockPos(1, 64, 0);
        // A block under the crosshair is not broken either, and the sword's damage stays at 1 558.
        assertEquals("", Game.run("click 200 120"));
        assertEquals(1561 - 3, sword.getDamageValue());

        sword.setDamageValue(1561 - 4);
        // One point less damage lets the block break, which wears the sword to 1 558, so the next
        // attack is blocked again.
        assertEquals("broke block: 1 64 0\n", Game.run("click 200 120"));
        assertEquals("", attack(new Zombie(minecraft.level)), "worn down to the threshold, and the message waits a second");
    }

    @Test
    @Order(3)
    void sneakingCreativeAndTheOptionsLetAttacksThrough() {
        Minecraft minecraft = Game.start(true);
        VHOptions.PROTECT_VILLAGERS.set(false);
        VHOptions.PROTECT_NAMED.set(false);
        // With villager and name protection both off, even a named villager is hit.
        assertEquals("hit: villager\n", attack(named(new Villager(minecraft.level))));
        VHOptions.PROTECT_TAMED.set(false);
        assertEquals("hit: wolf\n", attack(tamed(new Wolf(minecraft.level))));

        // A fresh start restores the default options, including both sneak bypasses.
        Game.start(true);
        ItemStack sword = new ItemStack(Items.DIAMOND_SWORD);
        // With one use left, sneaking lets the attack through and the sword breaks on it.
        sword.setDamageValue(1561 - 1);
        minecraft.player.setItemSlot(EquipmentSlot.MAINHAND, sword);
        Game.run("hold SHIFT");
        assertEquals("hit: villager\nbroke tool: Diamond Sword\n", attack(new Villager(minecraft.level)));
        // With both bypasses off, sneaking no longer lets either attack through.
        VHOptions.PROTECT_SNEAK_BYPASS.set(false);
        VHOptions.TOOL_SNEAK_BYPASS.set(false);
        minecraft.player.setItemSlot(EquipmentSlot.MAINHAND, sword);
        assertFalse(attack(new Villager(minecraft.level)).contains("hit"));
        assertFalse(attack(new Zombie(minecraft.level)).contains("hit"));
        Game.run("release SHIFT");

        minecraft.player.creative = true;
        // In creative the attack goes through and no tool breaks.
        assertEquals("hit: zombie\n", attack(new Zombie(minecraft.level)));
        minecraft.player.creative = false;
        minecraft.player.spectator = true;
        // In spectator the attack goes through and the sword breaks.
        assertEquals("hit: zombie\nbroke tool: Diamond Sword\n", attack(new Zombie(minecraft.level)));
    }
}
