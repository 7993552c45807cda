/*
 * Holds feature on/off flags and raw option JSON in memory, keyed by id. load() fills them and
 * save() rewrites the file. Each setter saves at once. save() rebuilds the file from
 * VHFeature.values() and VHOptions.all(), so keys that match no known feature or option are
 * dropped on the next write.
 */
package fr.zennerio.vanillahelper.client.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import fr.zennerio.vanillahelper.VanillaHelper;
import fr.zennerio.vanillahelper.client.feature.VHFeature;
import fr.zennerio.vanillahelper.client.feature.option.VHOption;
import fr.zennerio.vanillahelper.client.feature.option.VHOptions;

import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

import org.jspecify.annotations.Nullable;

/**
 * Client-side persistence. Everything lives in one JSON file in the config dir;
 * every read is served from in-memory maps and writes save the whole file at once.
 *
 * <p>The old flat layout (flags at the file root) is still read back.
 */
public final class VHConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Maps feature id to its saved flag; an absent id means the feature's own default applies.
     */
    private static final Map<String, Boolean> FEATURES = new LinkedHashMap<>();
    /** Raw JSON per option key. */
    private static final Map<String, JsonElement> OPTIONS = new LinkedHashMap<>();

    private VHConfig() {}

    public static boolean isEnabled(VHFeature feature) {
        // Example: with no stored entry and enabledByDefault() true, this returns true.
        return FEATURES.getOrDefault(feature.id(), feature.enabledByDefault());
    }

    public static boolean isActive(VHFeature feature) {
        // A feature the user switched on still reads inactive while availableNow() is false.
        return isEnabled(feature) && feature.availableNow();
    }

    public static void setEnabled(VHFeature feature, boolean enabled) {
        FEATURES.put(feature.id(), enabled);
        save();
    }

    /**
     * Returns null for a key never loaded or set, including one stored as JSON null in the file,
     * since load() skips those.
     */
    public static @Nullable JsonElement getOptionRaw(String key) {
        return OPTIONS.get(key);
    }

    public static void setOptionRaw(String key, JsonElement json) {
        OPTIONS.put(key, json);
        save();
    }

    public static void load() {
        Path file = configFile();
        if (!Files.exists(file)) {
            // With no file yet, one holding the defaults is written and the maps stay empty.
            save();
            return;
        }
        try (Reader reader = Files.newBufferedReader(file)) {
            JsonElement parsed = JsonParser.parseReader(reader);
            // A root that is not an object, such as an array, is ignored without clearing the maps
            // or rewriting the file.
            if (!(parsed instanceof JsonObject root)) {
                return;
            }
            // Clearing happens only after an object root is parsed, so loaded values replace
            // memory rather than merge with it.
            FEATURES.clear();
            OPTIONS.clear();

            // The presence of a "features" object selects the layout; in the flat layout options
            // stay empty.
            if (root.get("features") instanceof JsonObject features) {
                // Current layout: flags and option values in separate objects.
                readBooleans(features, FEATURES);
                if (root.get("options") instanceof JsonObject options) {
                    for (Map.Entry<String, JsonElement> entry : options.entrySet()) {
                        // JSON nulls are dropped, leaving the key absent.
                        if (!entry.getValue().isJsonNull()) {
                            OPTIONS.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
            } else {
                // Previous layout: flags at the root. Read them back flat.
                readBooleans(root, FEATURES);
            }
        } catch (Exception e) {
            VanillaHelper.LOGGER.error("Could not read {}, keeping defaults", file, e);
        }
    }

    private static void readBooleans(JsonObject source, Map<String, Boolean> target) {
        for (Map.Entry<String, JsonElement> entry : source.entrySet()) {
            // Numbers, strings and nested objects are skipped, so non-flag root keys in the flat
            // layout are ignored.
            if (entry.getValue() instanceof JsonPrimitive primitive && primitive.isBoolean()) {
                target.put(entry.getKey(), primitive.getAsBoolean());
            }
        }
    }

    public static void save() {
        JsonObject features = new JsonObject();
        for (VHFeature feature : VHFeature.values()) {
            // isEnabled supplies the default for unset features, so every known feature is
            // written.
            features.addProperty(feature.id(), isEnabled(feature));
        }

        JsonObject options = new JsonObject();
        for (VHOption<?> option : VHOptions.all()) {
            // Values come from each option's currentJson(), not from OPTIONS directly.
            options.add(option.key(), option.currentJson());
        }

        JsonObject root = new JsonObject();
        root.add("features", features);
        root.add("options", options);

        Path file = configFile();
        // The writer truncates the existing file, and a failure is only logged.
        try (Writer writer = Files.newBufferedWriter(file)) {
            GSON.toJson(root, writer);
        } catch (Exception e) {
            VanillaHelper.LOGGER.error("Could not write {}", file, e);
        }
    }

    private static Path configFile() {
        return FabricLoader.getInstance().getConfigDir().resolve("vanilla-helper.json");
    }
}
