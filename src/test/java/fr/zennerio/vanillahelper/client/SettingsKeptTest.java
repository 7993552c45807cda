/*
 * Checks that feature flags and options survive a round trip through the config file. The first
 * start writes every default, with flags under "features" keyed by id and options under "options"
 * keyed by key. A hand-edited file or the older flat layout is read back entry by entry, and bad
 * entries fall back to their defaults. Each change rewrites the file, and an unreadable file
 * leaves the loaded values alone. Every test drives the game through the Game helper and parses
 * the file text from Game.FIRST_RUN_FILE or Game.config() with Gson.
 */
package fr.zennerio.vanillahelper.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fr.zennerio.vanillahelper.client.config.VHConfig;
import fr.zennerio.vanillahelper.client.feature.HudLine;
import fr.zennerio.vanillahelper.client.feature.VHFeature;
import fr.zennerio.vanillahelper.client.feature.option.VHOption;
import fr.zennerio.vanillahelper.client.feature.option.VHOptions;

import java.util.List;
import java.util.Set;

import net.minecraft.resources.Identifier;

import org.junit.jupiter.api.Test;

/** Job 1: settings are kept. */
class SettingsKeptTest {

    @Test
    void firstRunWritesEveryDefaultAndAHandEditedFileReadsBack() {
        // The true start is the singleplayer one, as the server test in the screen tests starts
        // with false, and with no file it writes the first-run text checked below.
        Game.start(true);
        JsonObject written = JsonParser.parseString(Game.FIRST_RUN_FILE).getAsJsonObject();
        for (VHFeature feature : VHFeature.values()) {
            assertEquals(feature.enabledByDefault(), written.getAsJsonObject("features").get(feature.id()).getAsBoolean());
        }
        for (VHOption<?> option : VHOptions.all()) {
            assertEquals(option.currentJson(), written.getAsJsonObject("options").get(option.key()));
        }

        // Each entry tests one reading rule: zoom false is taken and "x6" names a factor. The
        // entries "yes" and 3 have the wrong type, null and 0 are not valid values, and the lists
        // hold a duplicate, an unknown line and a malformed id.
        Game.loadConfig("""
                {"features": {"zoom": false, "mini_hud": "yes"},
                 "options": {"zoom.factor": "x6", "mini_hud.corner": 3, "mini_hud.order": ["fps", "fps", "nope", "coords"],
                             "drop_confirm.custom_list": ["minecraft:diamond", "Bad Id"], "zoom.mode": null,
                             "durability_alert.play_sound": 0}}""");
        assertFalse(VHConfig.isEnabled(VHFeature.ZOOM));
        assertFalse(VHConfig.isEnabled(VHFeature.MINI_HUD), "a flag of the wrong type reads as the default");
        assertEquals(VHOptions.ZoomFactor.X6, VHOptions.ZOOM_FACTOR.get());
        assertEquals(VHOptions.Corner.TOP_LEFT, VHOptions.HUD_CORNER.get(), "an option of the wrong type reads as the default");
        assertEquals(VHOptions.ZoomMode.HOLD, VHOptions.ZOOM_MODE.get());
        assertTrue(VHOptions.ALERT_SOUND.get(), "a switch that is not true or false reads as the default");
        // FPS and COORDS keep the file's order, the second "fps" and "nope" are dropped, and the
        // lines the file leaves out follow after them.
        assertEquals(List.of(HudLine.FPS, HudLine.COORDS, HudLine.FACING, HudLine.BIOME, HudLine.CLOCK, HudLine.PHANTOMS,
                HudLine.WEATHER), VHOptions.HUD_ORDER.get());
        // "Bad Id" is not a valid identifier, so only the diamond stays.
        assertEquals(Set.of(Identifier.withDefaultNamespace("diamond")), VHOptions.DROP_CUSTOM_LIST.get());
    }

    @Test
    void theOldFlatLayoutIsReadBack() {
        // Flags at the top level, without a features object, are still read; DROP_CONFIRM, absent
        // here, stays enabled.
        Game.loadConfig("{\"clock\": true, \"zoom\": false}");
        assertTrue(VHConfig.isEnabled(VHFeature.CLOCK));
        assertFalse(VHConfig.isEnabled(VHFeature.ZOOM));
        assertTrue(VHConfig.isEnabled(VHFeature.DROP_CONFIRM));
    }

    @Test
    void eachChangeRewritesTheFileInTheCurrentLayout() {
        Game.loadConfig("{\"clock\": true}");
        VHOptions.COPY_FORMAT.set(VHOptions.CopyFormat.TP_COMMAND);
        // Setting one option rewrites the whole file: the flag loaded from the flat layout now
        // sits under features, and the enum is written as lower-case "tp_command".
        JsonObject saved = JsonParser.parseString(Game.config()).getAsJsonObject();
        assertTrue(saved.getAsJsonObject("features").get("clock").getAsBoolean());
        assertEquals("tp_command", saved.getAsJsonObject("options").get("coord_copy.format").getAsString());

        VHConfig.setEnabled(VHFeature.CLOCK, false);
        assertFalse(JsonParser.parseString(Game.config()).getAsJsonObject().getAsJsonObject("features").get("clock").getAsBoolean());
    }

    @Test
    void aRootThatIsNotAnObjectKeepsTheValuesInPlace() {
        Game.loadConfig("{\"features\": {\"clock\": true}}");
        // An array root is ignored rather than clearing the loaded flags, and so is the truncated
        // text two lines down.
        Game.loadConfig("[1, 2]");
        assertTrue(VHConfig.isEnabled(VHFeature.CLOCK));
        Game.loadConfig("{\"features\": ");
        assertTrue(VHConfig.isEnabled(VHFeature.CLOCK), "an unreadable file keeps the values");
    }
}
