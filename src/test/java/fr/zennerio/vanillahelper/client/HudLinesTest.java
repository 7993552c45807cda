/*
 * Tests the HUD lines through rendered frames on a fresh world: the mini-HUD's layout and options,
 * the clock line, the phantom countdown and its one-time alert, and the weather countdown and its
 * thunderstorm alert. It also checks that these lines are missing on a server and tests
 * Ticks.format. Phantom timing is driven through the time-since-rest statistic on the integrated
 * server, and weather through the overworld's weather data.
 */
package fr.zennerio.vanillahelper.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.zennerio.vanillahelper.client.config.VHConfig;
import fr.zennerio.vanillahelper.client.feature.HudLine;
import fr.zennerio.vanillahelper.client.feature.Ticks;
import fr.zennerio.vanillahelper.client.feature.VHFeature;
import fr.zennerio.vanillahelper.client.feature.option.VHOptions;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.stats.Stats;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gamerules.GameRules;

import org.junit.jupiter.api.Test;

/** Jobs 12, 15, 17 and 18: the mini-HUD, the clock, the phantom timer and the weather forecast. */
class HudLinesTest {

    private static ServerLevel overworld(Minecraft minecraft) {
        return minecraft.getSingleplayerServer().getLevel(Level.OVERWORLD);
    }

    /**
     * Sets the time-since-rest statistic of the first player in the integrated server's player
     * list.
     */
    private static void setTimeSinceRest(Minecraft minecraft, int ticks) {
        minecraft.getSingleplayerServer().getPlayerList().players.get(0).getStats()
                .setValue(Stats.CUSTOM, Stats.TIME_SINCE_REST, ticks);
    }

    @Test
    void theMiniHudDrawsItsLinesInTheChosenCornerColourAndOrder() {
        Minecraft minecraft = Game.start(true);
        VHConfig.setEnabled(VHFeature.MINI_HUD, true);
        minecraft.player.setDirection(Direction.EAST);
        // The lines sit 10 pixels apart from 4,4; with no rest counted yet, the phantom line shows
        // 72 000 ticks as "1:00:00".
        assertTrue(Game.run("render").contains("""
                text 4,4 "0 64 0" #FFFFFF
                text 4,14 "East (+X)" #FFFFFF
                text 4,24 "Plains" #FFFFFF
                text 4,34 "60 FPS" #FFFFFF
                text 4,44 "Phantoms: 1:00:00" #AAAAAA
                text 4,54 "Rain in 10:00" #AAAAAA
                """));

        VHOptions.HUD_CORNER.set(VHOptions.Corner.BOTTOM_RIGHT);
        VHOptions.HUD_COLOR.set(VHOptions.HudColor.GOLD);
        VHOptions.HUD_ORDER.set(List.of(HudLine.FPS, HudLine.COORDS));
        VHOptions.HUD_SHOW_COORDS.set(false);
        // In the bottom-right corner the lines are right-aligned, so the wider "East (+X)" starts
        // further left than "60 FPS". The coordinates line is in the order but switched off, and
        // the direction line follows the listed ones.
        assertTrue(Game.run("render").contains("fov 70.0\ntext 387,187 \"60 FPS\" #FFAA00\ntext 369,197 \"East (+X)\" #FFAA00\n"),
                "the lines left out of the order follow it");
    }

    @Test
    void theClockLineReadsTheDayAndTimeOfTheOverworldClock() {
        Minecraft minecraft = Game.start(true);
        VHConfig.setEnabled(VHFeature.CLOCK, true);
        // 30 000 ticks is one full day of 24 000 plus 6 000, which gives day 2 at noon; 18 000
        // then reads as midnight.
        minecraft.level.setOverworldClockTime(24_000 + 6_000);
        assertTrue(Game.run("render").contains("\"Day 2 — 12:00\""));
        minecraft.level.setOverworldClockTime(18_000);
        VHOptions.CLOCK_SHOW_DAY.set(false);
        assertTrue(Game.run("render").contains("\"00:00\""));
    }

    @Test
    void thePhantomLineCountsDownAndAlertsOnceAtTheCrossing() {
        Minecraft minecraft = Game.start(true);
        // 60 000 ticks since rest leaves 12 000, which is 600 s, or "10:00".
        setTimeSinceRest(minecraft, 60_000);
        assertTrue(Game.run("render").contains("\"Phantoms: 10:00\" #FFFF55"));
        // Starting two ticks short of 72 000, the first tick is silent and the second crosses and
        // alerts with an overlay and a sound. The third tick is silent again, since the alert
        // fires once.
        setTimeSinceRest(minecraft, 71_998);
        assertEquals("", Game.run("tick"));
        assertEquals("overlay: \"Phantoms can now spawn!\" #FF5555\nsound: minecraft:block.note_block.pling pitch 0.5\n",
                Game.run("tick"));
        assertEquals("", Game.run("tick"));
        assertTrue(Game.run("render").contains("\"Phantoms can spawn!\" #FF5555"));

        // With the game rule off, the phantom line is hidden entirely.
        overworld(minecraft).getGameRules().set(GameRules.SPAWN_PHANTOMS, false);
        assertFalse(Game.run("render").contains("Phantoms"));
    }

    @Test
    void theWeatherLineCountsDownAndAThunderstormAlertsOnce() {
        Minecraft minecraft = Game.start(true);
        // The first tick after this setup announces the thunderstorm, and the next tick says
        // nothing.
        overworld(minecraft).getWeatherData().set(true, 1200, false, 1, 0);
        assertEquals("overlay: \"A thunderstorm is starting!\" #FFFF55\nsound: minecraft:block.note_block.pling pitch 0.7\n",
                Game.run("tick"));
        assertEquals("", Game.run("tick"));
        assertTrue(Game.run("render").contains("\"Thunderstorm\" #FFFF55"));
        overworld(minecraft).getWeatherData().set(true, 1200, false, 50_000, 0);
        // The expected 59 s after 20 ticks is 1 200 − 20 = 1 180 ticks rounded up.
        assertTrue(Game.run("tick 20", "render").contains("\"Rain ends in 0:59\" #55FFFF"));
        overworld(minecraft).getWeatherData().set(false, 12_000, false, 50_000, 2_400);
        // The expected "2:00" is 120 s, or 2 400 ticks at 20 a second.
        assertTrue(Game.run("render").contains("\"Rain in 2:00\" #AAAAAA"));

        // A player in a nether level sees no forecast.
        minecraft.player.setLevel(new Level(Level.NETHER, true));
        assertFalse(Game.run("render").contains("Rain"), "hidden outside the overworld");
    }

    @Test
    void onAServerThePhantomAndWeatherLinesAreHidden() {
        Game.start(false);
        // A tick runs before the frame so that neither an alert nor a line can show from it.
        String frame = Game.run("tick", "render");
        assertFalse(frame.contains("Phantoms") || frame.contains("Rain"));
    }

    @Test
    void ticksAreWrittenAsMinutesOrHoursRoundedUpToWholeSeconds() {
        // 72 000 ticks is 3 600 s, the first value written in hour form, and 71 980 ticks is 3 599
        // s. A single tick rounds up to a whole second, and zero stays "0:00".
        assertEquals("1:00:00", Ticks.format(72_000));
        assertEquals("59:59", Ticks.format(71_980));
        assertEquals("0:01", Ticks.format(1));
        assertEquals("0:00", Ticks.format(0));
    }
}
