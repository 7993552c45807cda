/*
 * Checks the despawn countdown drawn over dropped items, both in singleplayer, where the server
 * entity's age is read, and on a server, where the client entity's age counts. Each test drops one
 * dirt with dropDirt, then sets ages or options and reads the name tag line from the rendered
 * frame.
 */
package fr.zennerio.vanillahelper.client;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.zennerio.vanillahelper.client.feature.option.VHOptions;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

/** Job 7: the despawn countdown over dropped items. */
class DespawnTimerTest {

    /**
     * Drops one of four held dirt with Q and returns two entities: the client entity at index 1 of
     * the level's list, and the server entity with the same id, or null in that place when no
     * singleplayer server runs.
     */
    private static ItemEntity[] dropDirt(Minecraft minecraft) {
        minecraft.player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.DIRT, 4));
        Game.run("press Q");
        ItemEntity client = (ItemEntity) minecraft.level.entities().get(1);
        ItemEntity server = minecraft.hasSingleplayerServer()
                ? (ItemEntity) minecraft.getSingleplayerServer().getLevel(Level.OVERWORLD).getEntity(client.getId()) : null;
        return new ItemEntity[] {client, server};
    }

    @Test
    void aDroppedItemShowsItsCountdownUntilTheCameraIsPastTheRadius() {
        Minecraft minecraft = Game.start(true);
        dropDirt(minecraft);
        // After 20 ticks, 6 000 − 20 = 5 980 ticks are left, which rounds up to 299 s and reads
        // "4:59".
        assertTrue(Game.run("tick 20", "render").contains("dropped dirt x1 at 0.5 64.0 0.5 name tag \"4:59\" #FFFFFF 0.7 above"));
        minecraft.player.setPos(40.5, 64, 0.5);
        assertFalse(Game.run("render").contains("name tag"));
    }

    @Test
    void singleplayerReadsTheServerAgeAndTheColourAndThresholdFollowTheTimeLeft() {
        Minecraft minecraft = Game.start(true);
        ItemEntity[] item = dropDirt(minecraft);
        // Zeroing the client age means the times shown can only come from the server entity: 1 200
        // ticks left is 60 s, or "1:00".
        item[0].setAge(0);
        item[1].setAge(6000 - 1200);
        assertTrue(Game.run("render").contains("\"1:00\" #FFFF55"));
        item[1].setAge(6000 - 400);
        // 400 ticks left is 20 s, drawn in another colour.
        assertTrue(Game.run("render").contains("\"0:20\" #FF5555"));
        VHOptions.TIMER_SHOW_BELOW.set(VHOptions.TimerThreshold.S30);
        // 620 ticks left is exactly 31 s, which is above the 30 s threshold.
        item[1].setAge(6000 - 620);
        assertFalse(Game.run("render").contains("name tag"), "31 s left is above the 30 s threshold");
        item[1].setAge(Short.MIN_VALUE);
        assertFalse(Game.run("render").contains("name tag"), "an item that never despawns shows nothing");
    }

    @Test
    void onAServerTheClientAgeCountsAndSneakOnlyWaitsForSneaking() {
        Minecraft minecraft = Game.start(false);
        ItemEntity[] item = dropDirt(minecraft);
        // 1 500 ticks left on the client entity gives 75 s, or "1:15".
        item[0].setAge(6000 - 75 * 20);
        assertTrue(Game.run("render").contains("\"1:15\" #FFFFFF"));
        VHOptions.TIMER_SNEAK_ONLY.set(true);
        assertFalse(Game.run("render").contains("name tag"));
        // Holding sneak shows the tag only for the frame rendered while it is held.
        assertTrue(Game.run("hold SHIFT", "render", "release SHIFT").contains("name tag"));
    }
}
