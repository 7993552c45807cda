/*
 * Tests drop confirmation. dropWith puts a stack in the main hand and presses Q, then returns what
 * the player saw: output starting with "overlay" means the drop was held back, and output starting
 * with "dropped" means it went through. The tests walk through the default, uncommon-plus and
 * list-only criteria, the whole-stack drop and the creative exemption.
 */
package fr.zennerio.vanillahelper.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.zennerio.vanillahelper.client.feature.option.VHOptions;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

/** Job 9: drop confirmation on the drop key. */
class DropConfirmTest {

    private static String dropWith(ItemStack held) {
        Game.MINECRAFT.player.setItemSlot(EquipmentSlot.MAINHAND, held);
        return Game.run("press Q");
    }

    @Test
    void aFirstQOnAnEnchantedSwordIsBlockedAndASecondDropsIt() {
        Minecraft minecraft = Game.start(true);
        String first = dropWith(new ItemStack(Items.DIAMOND_SWORD).enchant("sharpness", 5));
        assertEquals("overlay: \"Press Q again to throw away Diamond Sword\" #FFFF55\n", first);
        // A second Q on the same item drops it and leaves the hand empty.
        assertEquals("dropped: diamond_sword x1\n", Game.run("press Q"));
        assertTrue(minecraft.player.getMainHandItem().isEmpty());
    }

    @Test
    void theCriteriaTheListAndCreativeDecideWhatIsAsked() {
        Game.start(true);
        // Under the default criteria plain dirt drops, a custom name makes it ask, and a golden
        // apple drops without asking.
        assertTrue(dropWith(new ItemStack(Items.DIRT)).startsWith("dropped"));
        assertTrue(dropWith(new ItemStack(Items.DIRT).set(DataComponents.CUSTOM_NAME, Component.literal("Lucky"))).startsWith("overlay"));
        assertTrue(dropWith(new ItemStack(Items.GOLDEN_APPLE)).startsWith("dropped"));

        VHOptions.DROP_CRITERIA.set(VHOptions.DropCriteria.UNCOMMON_PLUS);
        assertTrue(dropWith(new ItemStack(Items.GOLDEN_APPLE)).startsWith("overlay"));
        // The pending confirmation belongs to the golden apple, so a different valuable item asks
        // on its own first Q, and only a further Q drops the elytra.
        assertTrue(dropWith(new ItemStack(Items.ELYTRA)).startsWith("overlay"), "another valuable item asks anew");
        assertTrue(Game.run("press Q").startsWith("dropped"));

        VHOptions.DROP_CRITERIA.set(VHOptions.DropCriteria.LIST_ONLY);
        VHOptions.DROP_CUSTOM_LIST.set(Set.of(Identifier.withDefaultNamespace("torch")));
        // Under list-only criteria enchantments no longer count, and only ids on the list, here
        // torch, make it ask.
        assertTrue(dropWith(new ItemStack(Items.DIAMOND_SWORD).enchant("sharpness", 1)).startsWith("dropped"));
        assertTrue(dropWith(new ItemStack(Items.TORCH, 8)).startsWith("overlay"));
        // Confirming with ctrl+Q drops all 8 torches instead of one.
        assertEquals("dropped: torch x8\n", Game.run("press ctrl+Q"), "ctrl drops the whole stack");

        Game.MINECRAFT.player.creative = true;
        // In creative, even the listed torch drops without asking.
        assertTrue(dropWith(new ItemStack(Items.TORCH)).startsWith("dropped"));
    }
}
