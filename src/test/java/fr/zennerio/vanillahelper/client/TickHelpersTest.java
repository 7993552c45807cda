/*
 * Checks the helpers run by client ticks and key presses by comparing the text the Game helper
 * records for clipboard, action-bar overlay, chat and sound output. F6 copies block coordinates,
 * and a held or worn item near breaking warns once. Respawning reports where the player died and
 * later warns before the dropped items despawn. An empty string means a step produced no output.
 */
package fr.zennerio.vanillahelper.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.zennerio.vanillahelper.client.config.VHConfig;
import fr.zennerio.vanillahelper.client.feature.VHFeature;
import fr.zennerio.vanillahelper.client.feature.option.VHOptions;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

/** Jobs 8, 11 and 16: the durability alert, death coordinates and coordinate copying, run by ticks and keys. */
class TickHelpersTest {

    @Test
    void f6CopiesTheBlockCoordinatesInTheChosenFormat() {
        Minecraft minecraft = Game.start(true);
        minecraft.player.setPos(12.7, 64, -29.5);
        // The position 12.7, 64, -29.5 is floored to block 12 64 -30, copied plain and confirmed
        // in green on the action bar.
        assertEquals("clipboard: 12 64 -30\noverlay: \"Copied: 12 64 -30\" #55FF55\n", Game.run("press F6"));
        VHOptions.COPY_FORMAT.set(VHOptions.CopyFormat.TP_COMMAND);
        // Only the clipboard line is compared; the tp format prefixes the same coordinates with
        // /tp @s.
        assertEquals("clipboard: /tp @s 12 64 -30", Game.run("press F6").lines().findFirst().orElseThrow());
        VHConfig.setEnabled(VHFeature.COORD_COPY, false);
        assertEquals("", Game.run("press F6"));
    }

    @Test
    void aToolCrossingTheThresholdWarnsOnceWithTheSound() {
        Minecraft minecraft = Game.start(true);
        ItemStack sword = new ItemStack(Items.DIAMOND_SWORD);
        // A diamond sword has 1561 uses, so this leaves 157 and stays silent. The 156 left below
        // is the first count not above 156.1, a tenth of 1561, and that count warns.
        sword.setDamageValue(1561 - 157);
        minecraft.player.setItemSlot(EquipmentSlot.MAINHAND, sword);
        assertEquals("", Game.run("tick"));
        sword.setDamageValue(1561 - 156);
        assertEquals("overlay: \"Diamond Sword is almost broken (156 uses left)!\" #FF5555\n"
                + "sound: minecraft:block.note_block.pling pitch 0.5\n", Game.run("tick"));
        // Five more ticks at the same durability stay silent, so the warning comes once per
        // crossing.
        assertEquals("", Game.run("tick 5"));
    }

    @Test
    void armourAndTheSoundFollowTheirOptionsAndAnEmptiedSlotWarnsAgain() {
        Minecraft minecraft = Game.start(true);
        ItemStack helmet = new ItemStack(Items.IRON_HELMET);
        // An iron helmet has 165 uses, so damage 150 leaves 15.
        helmet.setDamageValue(150);
        minecraft.player.setItemSlot(EquipmentSlot.HEAD, helmet);
        VHOptions.ALERT_ARMOR.set(false);
        assertEquals("", Game.run("tick"));
        VHOptions.ALERT_ARMOR.set(true);
        VHOptions.ALERT_SOUND.set(false);
        // With the sound option off, only the overlay line appears.
        assertEquals("overlay: \"Iron Helmet is almost broken (15 uses left)!\" #FF5555\n", Game.run("tick"));
        minecraft.player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        // Emptying the slot for a tick clears the remembered warning, so putting the helmet back
        // warns again.
        Game.run("tick");
        minecraft.player.setItemSlot(EquipmentSlot.HEAD, helmet);
        assertTrue(Game.run("tick").contains("Iron Helmet"));
    }

    @Test
    void respawningPostsWhereThePlayerDiedAndTheDespawnWarningFollows() {
        Minecraft minecraft = Game.start(true);
        // Dying at 10.5, 70, -5.5 is later reported as the floored block 10, 70, -6.
        minecraft.player.setPos(10.5, 70, -5.5);
        minecraft.player.setHealth(0);
        assertEquals("", Game.run("tick 20"));
        minecraft.player.setHealth(20);
        minecraft.player.setPos(0.5, 64, 0.5);
        assertEquals("chat: \"You died at X: 10, Y: 70, Z: -6 (overworld)\" #FFAA00\n", Game.run("tick"));
        // Counting from the death: 20 dead ticks, the respawn tick and 4778 more make 4799. The
        // warning therefore lands on tick 4800, which is 240 seconds in and one minute before the
        // vanilla 6000-tick item despawn.
        assertEquals("", Game.run("tick 4778"));
        assertEquals("overlay: \"Your dropped items despawn in about a minute!\" #FF5555\n"
                + "sound: minecraft:block.note_block.pling pitch 0.6\n", Game.run("tick"));
        assertEquals("", Game.run("tick 2000"));

        VHOptions.DEATH_DESPAWN_WARNING.set(false);
        minecraft.player.setHealth(0);
        // With the warning option off, 4800 ticks after a new death stay silent.
        assertEquals("", Game.run("tick 4800"));
    }
}
