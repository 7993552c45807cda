/*
 * Drives the container search box and the tooltip item total through the console harness. Each
 * test boots a fresh world with Game.start, opens a chest filled by openChest and sends presses,
 * typing and clicks through Game.run. It then checks the rendered frame text for boxes, fills,
 * outlines and tooltips. Options are switched through VHOptions and VHConfig between assertions,
 * and the kept session query is static state, so the test that relies on it clears it first.
 */
package fr.zennerio.vanillahelper.client;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.zennerio.vanillahelper.client.config.VHConfig;
import fr.zennerio.vanillahelper.client.feature.VHFeature;
import fr.zennerio.vanillahelper.client.feature.option.VHOptions;
import fr.zennerio.vanillahelper.client.search.ContainerSearch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.BundleContents;
import net.minecraft.world.item.component.ItemContainerContents;

import org.junit.jupiter.api.Test;

/** Jobs 5 and 6: the search box of container screens, and the item counter in their tooltips. */
class ContainerSearchTest {
    /** The chest's first slots: at 133,55 then every 18 pixels to the right. */
    private static final String SEARCH_BOX = "EditBox 205,21 96x14";
    /**
     * Slot 1 of the chest starts at 133 + 18 = 151, and its 16 by 16 pixels are filled when the
     * stone there fails the query.
     */
    private static final String DIMMED_STONE = "fill 151,55 167,71 #B0101010";

    /**
     * A shulker box whose container component holds the one given stack, used to check that items
     * inside other items are searched and counted.
     */
    private static ItemStack shulkerOf(ItemStack inside) {
        return new ItemStack(Items.SHULKER_BOX).set(DataComponents.CONTAINER, ItemContainerContents.fromItems(List.of(inside)));
    }

    /**
     * Puts the stacks into the first slots of a 27-slot chest in order, leaves the rest empty and
     * opens the chest over the player's inventory; more than 27 stacks would make set throw.
     */
    private static void openChest(ItemStack... stacks) {
        Minecraft minecraft = Game.MINECRAFT;
        List<ItemStack> chest = new ArrayList<>(Collections.nCopies(27, ItemStack.EMPTY));
        for (int i = 0; i < stacks.length; i++) {
            chest.set(i, stacks[i]);
        }
        minecraft.gui.setScreen(new ContainerScreen(new ChestMenu(chest, minecraft.player.inventory),
                Component.translatable("container.chest")));
    }

    @Test
    void ctrlFThenTypingDimsWhatDoesNotMatchAndEscapeLeavesTheBoxFirst() {
        Game.start(true);
        openChest(new ItemStack(Items.DIAMOND, 3), new ItemStack(Items.STONE, 64), shulkerOf(new ItemStack(Items.DIAMOND)));
        // Before any key is pressed the box is drawn unfocused, showing its placeholder.
        assertTrue(Game.run("render").contains(SEARCH_BOX + " \"Search...\""));
        assertTrue(Game.run("press ctrl+F", "render").contains(SEARCH_BOX + " \"Search...\" focused"));
        String frame = Game.run("type Diamond", "render");
        // Only the stone in slot 1 is dimmed, while the diamonds in slot 0 and the shulker in slot
        // 2, which holds a diamond, stay bright.
        assertTrue(frame.contains(DIMMED_STONE));
        assertFalse(frame.contains("fill 133,55") || frame.contains("fill 169,55"), "the diamonds and the shulker match");
        VHOptions.SEARCH_DIM_STRENGTH.set(VHOptions.DimStrength.STRONG);
        // The strong setting draws the same rectangle with a different colour value.
        assertTrue(Game.run("render").contains("fill 151,55 167,71 #E0101010"));

        // While the box has focus, the inventory key is typed into it instead of closing the
        // screen.
        assertTrue(Game.run("press E", "render").contains(SEARCH_BOX + " \"Diamond\" focused"), "E does not close it");
        // The first Escape only drops focus: the box line ends right after the query, with no
        // focused flag.
        assertTrue(Game.run("press ESCAPE", "render").contains(SEARCH_BOX + " \"Diamond\"\n"));
        // The second Escape closes the chest, so the frame is the world's again, with its fov
        // line.
        assertTrue(Game.run("press ESCAPE", "render").contains("fov"));
        assertTrue(Game.MINECRAFT.gui.screen() == null);
    }

    @Test
    void theBoxIsLeftOutOfTheCreativeInventoryAndWhileTheFeatureIsOff() {
        Minecraft minecraft = Game.start(true);
        minecraft.gui.setScreen(new CreativeModeInventoryScreen(new ChestMenu(new ArrayList<>(minecraft.player.inventory),
                minecraft.player.inventory)));
        // The creative inventory gets no box even though the feature is on under default settings.
        assertFalse(Game.run("render").contains("EditBox"));
        VHConfig.setEnabled(VHFeature.CONTAINER_SEARCH, false);
        openChest();
        // With the feature off, ctrl+F brings up no box either.
        assertFalse(Game.run("press ctrl+F", "render").contains("EditBox"));
    }

    @Test
    void outlineModeTheKeptQueryAutoFocusAndAClickOutside() {
        Game.start(true);
        // The kept query is session state shared between tests, so it is cleared before this test
        // depends on it.
        ContainerSearch.setSessionQuery("");
        VHOptions.SEARCH_HIGHLIGHT_MODE.set(VHOptions.HighlightMode.OUTLINE);
        VHOptions.SEARCH_KEEP_QUERY.set(true);
        openChest(new ItemStack(Items.DIAMOND), new ItemStack(Items.STONE));
        String frame = Game.run("press ctrl+F", "type stone", "render");
        // Outline mode frames the matching stone slot with an 18 by 18 outline one pixel outside
        // it, at 150,54, and draws nothing around the diamond slot at 132.
        assertTrue(frame.contains("outline 150,54 18x18 #FF70E070") && !frame.contains("outline 132"));
        assertFalse(Game.run("click 10 10", "render").contains("focused"), "a click outside leaves the box");
        Game.run("press ESCAPE");

        VHOptions.SEARCH_AUTO_FOCUS.set(true);
        openChest();
        // With auto focus and keep query both on, the reopened chest brings back "stone" already
        // focused.
        assertTrue(Game.run("render").contains(SEARCH_BOX + " \"stone\" focused"));
        // Two Escapes are needed: one leaves the box and one closes the chest.
        Game.run("press ESCAPE", "press ESCAPE");
        VHOptions.SEARCH_KEEP_QUERY.set(false);
        openChest();
        // Without keep query the reopened box is empty and shows its placeholder, but auto focus
        // still focuses it.
        assertTrue(Game.run("render").contains(SEARCH_BOX + " \"Search...\" focused"));
    }

    @Test
    void namesIdsTooltipsAndContentsMatchAsTheOptionsSay() {
        Game.start(true);
        ItemStack named = new ItemStack(Items.DIAMOND_SWORD).set(DataComponents.CUSTOM_NAME, Component.literal("Excalibur"));
        ItemStack enchanted = new ItemStack(Items.DIAMOND_PICKAXE).enchant("unbreaking", 3);
        ItemStack bundle = new ItemStack(Items.BUNDLE).set(DataComponents.BUNDLE_CONTENTS,
                new BundleContents(List.of(new ItemStack(Items.TORCH))));
        // Surrounding spaces and letter case are ignored when matching the custom name.
        assertTrue(ContainerSearch.matches(named, " EXCALIBUR "));
        // A space in the query matches the underscore in the diamond_sword id.
        assertTrue(ContainerSearch.matches(named, "diamond sw"), "an id typed with a space");
        // The enchantment shows only in the tooltip, so this match can only come from tooltip
        // search.
        assertTrue(ContainerSearch.matches(enchanted, "unbreak"));
        assertTrue(ContainerSearch.matches(bundle, "torch"));
        // Contents are searched through the shulker, down to the tooltip of the enchanted pickaxe
        // inside it.
        assertTrue(ContainerSearch.matches(shulkerOf(enchanted), "unbreak"));
        // A blank query matches even the empty stack, while a word does not match it, not even the
        // id of air.
        assertTrue(ContainerSearch.matches(ItemStack.EMPTY, " "));
        assertFalse(ContainerSearch.matches(ItemStack.EMPTY, "air"));

        VHOptions.SEARCH_TOOLTIPS.set(false);
        assertFalse(ContainerSearch.matches(enchanted, "unbreak"));
        VHOptions.SEARCH_CONTAINED.set(false);
        assertFalse(ContainerSearch.matches(bundle, "torch"));
    }

    @Test
    void hoveringAStackShowsTheTotalOfThatItemInTheMenu() {
        Minecraft minecraft = Game.start(true);
        minecraft.player.inventory.set(9, new ItemStack(Items.DIAMOND, 5));
        openChest(new ItemStack(Items.DIAMOND, 3), new ItemStack(Items.STONE, 64), shulkerOf(new ItemStack(Items.DIAMOND, 10)));
        // The click at 140,60 falls in slot 0, which holds the 3 diamonds.
        String frame = Game.run("click 140 60", "render");
        // The total of 18 is 3 in slot 0, plus 5 in player slot 9, plus 10 inside the shulker in
        // slot 2.
        assertTrue(frame.contains("tooltip \"Diamond\" #FFFFFF\ntooltip \"Total: 18\" #AAAAAA"), frame);
        VHOptions.COUNT_CONTAINED.set(false);
        // With contained counting off, the shulker's 10 drop out, leaving 3 + 5 = 8.
        assertTrue(Game.run("render").contains("\"Total: 8\""));
        // The stone in slot 1 is the only stone in the menu, and a lone stack gets no total line.
        assertFalse(Game.run("click 158 60", "render").contains("Total"), "a lone stack");

        Game.run("press ESCAPE");
        // Once the menu is closed, a diamond's tooltip carries no total.
        assertFalse(Screen.getTooltipFromItem(minecraft, new ItemStack(Items.DIAMOND)).toString().contains("Total"));
    }
}
