/*
 * Drives the settings screen opened with V through the Game helper's typed commands and its text
 * render of the widgets. In that render each label is in quotes and a greyed-out widget is marked
 * inactive. The tests cover the full list and its headings, and flags and options changed by
 * clicks and saved at once. They also cover collapsing, the search box and the lock on
 * singleplayer-only features when on a server. Finally they check the two sub-screens for the
 * mini-HUD line order and the item list, whose Done buttons save and return to the settings
 * screen.
 */
package fr.zennerio.vanillahelper.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;

import fr.zennerio.vanillahelper.client.config.VHConfig;
import fr.zennerio.vanillahelper.client.feature.HudLine;
import fr.zennerio.vanillahelper.client.feature.VHFeature;
import fr.zennerio.vanillahelper.client.feature.option.VHOption;
import fr.zennerio.vanillahelper.client.feature.option.VHOptions;

import java.util.List;
import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import org.junit.jupiter.api.Test;

/** Jobs 2, 3 and 4: the settings screen (key V) and its two editors. */
class SettingsScreenTest {

    /**
     * Finds the empty search box by its placeholder, types the query and returns the frame
     * rendered after it.
     */
    private static String search(String query) {
        Game.click("EditBox", "Search features...");
        return Game.run("type " + query, "render");
    }

    @Test
    void vOpensEveryFeatureWithItsOptionsAndClicksSaveThem() {
        Game.start(true);
        // The list is taller than one frame, so the first frame and those after twelve scrolls of
        // -10 at 200,120 are joined, and every name is looked for in the whole text.
        StringBuilder seen = new StringBuilder(Game.run("press V", "render"));
        for (int i = 0; i < 12; i++) {
            seen.append(Game.run("scroll 200 120 -10", "render"));
        }
        // The two group headings: fair-play features and those limited to singleplayer.
        assertTrue(seen.indexOf("\"Fair play — everywhere (singleplayer & servers)\"") > 0);
        assertTrue(seen.indexOf("\"Singleplayer only\"") > 0);
        for (VHFeature feature : VHFeature.values()) {
            assertTrue(seen.indexOf("\"" + Component.translatable(feature.nameKey()).getString() + "\"") > 0, feature.id());
        }
        for (VHOption<?> option : VHOptions.all()) {
            assertTrue(seen.indexOf("\"" + Component.translatable(option.nameKey()).getString() + "\"") > 0, option.key());
        }

        // Scrolling 100 up returns to the top, so the Container search row is on screen for the
        // clicks below.
        Game.run("scroll 200 120 100");
        // The flag starts on, so one click turns it off, and the file already holds false.
        Game.click("CycleButton", "Container search");
        assertFalse(JsonParser.parseString(Game.config()).getAsJsonObject().getAsJsonObject("features")
                .get("container_search").getAsBoolean());
        // With the feature off, the button of its option, showing the current "Dim others" style
        // at 319,140, is still drawn but inactive.
        assertTrue(Game.run("render").contains("CycleButton 319,140 60x20 \"Dim others\" inactive"));

        Game.click("CycleButton", "Container search");
        // Container search is back on, so its style button responds; one click cycles it to
        // OUTLINE and writes "outline" to the file.
        Game.click("CycleButton", "Highlight style");
        assertEquals(VHOptions.HighlightMode.OUTLINE, VHOptions.SEARCH_HIGHLIGHT_MODE.get());
        assertTrue(Game.config().contains("\"container_search.highlight_mode\": \"outline\""));

        // A click on the feature's plain Button hides its options; the button then shows +, and
        // clicking that shows them again.
        Game.click("Button", "Container search");
        assertFalse(Game.run("render").contains("\"Highlight style\""));
        Game.click("Button +", "Container search");
        assertTrue(Game.run("render").contains("\"Highlight style\""));
    }

    @Test
    void theSearchBoxNarrowsTheListByTranslatedNamesAndClearingRestoresIt() {
        Game.start(true);
        Game.run("press V");
        // Upper case and a trailing space still match Zoom and its Zoom factor option, while
        // Container search and the Singleplayer only heading are hidden.
        String frame = search("ZOOM ");
        assertTrue(frame.contains("\"Zoom\"") && frame.contains("\"Zoom factor\""));
        assertFalse(frame.contains("\"Container search\"") || frame.contains("\"Singleplayer only\""));

        Game.run("press BACKSPACE", "press BACKSPACE", "press BACKSPACE", "press BACKSPACE");
        // "a sound" matches the option name Play a sound, so its feature Durability alert shows
        // with that one option and without Alert threshold.
        frame = Game.run("type a sound", "render");
        assertTrue(frame.contains("\"Durability alert\"") && frame.contains("\"Play a sound\""), frame);
        assertFalse(frame.contains("\"Alert threshold\""), "an option match shows that option only");

        // Backspacing over the phrase widens the list again, which Container search coming back
        // shows.
        for (int i = 0; i < "a sound".length(); i++) {
            Game.run("press BACKSPACE");
        }
        assertTrue(Game.run("render").contains("\"Container search\""));
    }

    @Test
    void aCollapsedFeatureFoundByNameShowsNoOptions() {
        Game.start(true);
        Game.run("press V");
        search("zoom");
        // The search matched the Zoom feature by name; collapsing it hides Zoom factor even though
        // "zoom" matches that name too.
        Game.click("Button", "Zoom");
        String frame = Game.run("render");
        assertTrue(frame.contains("\"Zoom\"") && !frame.contains("\"Zoom factor\""));
    }

    @Test
    void onAServerTheSingleplayerFeaturesAreLockedWithTheReasonInTheirTooltip() {
        // false starts the game as on a multiplayer server.
        Game.start(false);
        Game.run("press V");
        search("phantom");
        // The click on a locked toggle shows the reason in its tooltip and leaves the flag on, as
        // the two checks after the tooltip show.
        String frame = Game.click("CycleButton", "Phantom timer") + Game.run("render");
        assertTrue(frame.contains("tooltip \"Disabled on multiplayer servers\""), frame);
        assertTrue(frame.contains("\"ON\" inactive"));
        assertTrue(VHConfig.isEnabled(VHFeature.PHANTOM_TIMER));

        Game.start(true);
        Game.run("press V");
        // In singleplayer the same search shows no inactive widget.
        assertFalse(search("phantom").contains("inactive"));
    }

    @Test
    void theLineOrderEditorSwapsLinesWithinTheListAndDoneSavesIt() {
        Game.start(true);
        Game.run("press V");
        search("line order");
        // Mini-HUD starts off, so this click turns it on before its Line order editor is opened.
        Game.click("CycleButton", "Mini-HUD");
        Game.click("Button", "Line order");
        assertTrue(Game.run("render").contains("screen VHHudOrderScreen \"Line order\""));

        // Moving Coordinates down swaps it with the line below it, Facing.
        Game.click("Button v", "Coordinates");
        String frame = Game.run("render");
        assertTrue(frame.indexOf("\"Facing\"") < frame.indexOf("\"Coordinates\""));
        assertTrue(frame.contains("\"^\" inactive") && frame.contains("\"v\" inactive"), "the ends cannot move out");
        // After these four clicks Coordinates is back above Facing and Weather ends above
        // Phantoms, as the order saved by Done shows.
        Game.click("Button ^", "Facing");
        Game.click("Button v", "Facing");
        Game.click("Button v", "Weather");
        Game.click("Button ^", "Weather");

        Game.click("Button", "Done");
        assertTrue(Game.run("render").contains("screen VHSettingsScreen"));
        assertEquals(List.of(HudLine.COORDS, HudLine.FACING, HudLine.BIOME, HudLine.FPS, HudLine.CLOCK, HudLine.WEATHER,
                HudLine.PHANTOMS), VHOptions.HUD_ORDER.get());
    }

    @Test
    void theItemPickerSelectsBySearchListsTheSelectionFirstAndDoneSavesIt() {
        Game.start(true);
        Game.run("press V");
        search("my item list");
        // The button named after the option opens the item picker for the drop_confirm.custom_list
        // option.
        Game.click("Button", "My item list");
        Game.click("EditBox", "Search items...");
        String frame = Game.run("type diamond", "render");
        assertTrue(frame.indexOf("\"Diamond\"") < frame.indexOf("\"Diamond Pickaxe\""));
        assertTrue(frame.indexOf("\"Diamond Pickaxe\"") < frame.indexOf("\"Diamond Sword\""));

        // Clicking a row toggles its selection and plays the button click sound.
        assertTrue(Game.click("text", "Diamond Sword").contains("sound: minecraft:ui.button.click"));
        Game.click("EditBox", "diamond");
        // Deleting and retyping the last d redraws the list, and the selected Diamond Sword, drawn
        // green, now comes before Diamond, although it came after it above.
        frame = Game.run("press BACKSPACE", "type d", "render");
        assertTrue(frame.indexOf("\"Diamond Sword\" #80FF80") < frame.indexOf("\"Diamond\""), "selected first");

        // "diamond_p" matches the item id diamond_pickaxe, which the name Diamond Pickaxe does not
        // contain.
        frame = Game.run("type _p", "render");
        assertTrue(frame.contains("\"Diamond Pickaxe\"") && !frame.contains("\"Diamond Sword\""), "an id typed with _");
        // Two clicks select and then deselect, so the pickaxe is drawn white and left out of the
        // saved set.
        Game.click("text", "Diamond Pickaxe");
        Game.click("text", "Diamond Pickaxe");
        assertTrue(Game.run("render").contains("\"Diamond Pickaxe\" #FFFFFF"), "a second click deselects");

        Game.click("Button", "Done");
        assertTrue(Game.run("render").contains("screen VHSettingsScreen"));
        // Done saves the set, which holds only the sword.
        assertEquals(Set.of(Identifier.withDefaultNamespace("diamond_sword")), VHOptions.DROP_CUSTOM_LIST.get());
    }
}
