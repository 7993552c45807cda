/*
 * Runs the data generator into a temporary folder and checks the English and French files it
 * writes: a known entry in each, the same key set in both and keys in sorted order. It then boots
 * a world and checks that the key category label and the settings screen title read from those
 * texts, in English and again after switching to French.
 */
package fr.zennerio.vanillahelper.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.locale.Language;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 19: the data generator writes the English and French texts, and the game reads them. */
class LanguagesTest {

    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    void theGeneratorWritesBothLanguagesAndTheSettingsTitleReadsInEach(@TempDir Path dir) throws IOException {
        Main.runDatagen(dir);
        Path lang = dir.resolve("assets/vanilla-helper/lang");
        JsonObject english = read(lang.resolve("en_us.json"));
        JsonObject french = read(lang.resolve("fr_fr.json"));
        assertEquals("Vanilla Helper — Features", english.get("vanillahelper.screen.settings.title").getAsString());
        assertEquals("Ouvrir les Réglages Vanilla Helper", french.get("key.vanilla-helper.settings").getAsString());
        // The two files must hold exactly the same keys, so neither language lacks a text.
        assertEquals(english.keySet(), french.keySet());
        List<String> keys = new ArrayList<>(english.keySet());
        // Gson's JsonObject keeps the key order of the file, so comparing the keys with a sorted
        // copy checks the order they were written in.
        assertEquals(keys.stream().sorted().toList(), keys);

        Game.start(true);
        assertEquals("Vanilla Helper", VanillaHelperClient.KEY_CATEGORY.label().getString());
        assertTrue(Game.run("press V", "render").contains("screen VHSettingsScreen \"Vanilla Helper — Features\""));
        try {
            Language.select("fr_fr");
            assertTrue(Game.run("render").contains("\"Vanilla Helper — Fonctionnalités\""));
        } finally {
            Language.select("en_us");
        }
    }
}
