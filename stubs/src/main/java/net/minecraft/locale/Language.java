// Stand-in for Minecraft's language lookup (stubs/): English, then the chosen language over it, read
// from each namespace's assets/<namespace>/lang/<code>.json on the class path; a missing key reads as
// itself.
package net.minecraft.locale;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.network.chat.Component;

public final class Language {
    private static final Pattern ARGUMENT = Pattern.compile("%(?:(\\d+)\\$)?([s%])");
    private static Map<String, String> table;

    private Language() {
    }

    /** Selects a language such as "fr_fr"; the property minecraft.language names the first one. */
    public static void select(String code) {
        Map<String, String> entries = new HashMap<>();
        load("en_us", entries);
        load(code, entries);
        table = entries;
    }

    /**
     * Lang files are read from the class path here; Minecraft's client reads them through its
     * resource manager, so resource packs can override them.
     */
    private static void load(String code, Map<String, String> entries) {
        List<String> namespaces = new ArrayList<>(FabricLoader.getInstance().modIds());
        namespaces.add(0, "minecraft");
        for (String namespace : namespaces) {
            try {
                ClassLoader loader = Thread.currentThread().getContextClassLoader();
                for (URL url : Collections.list(loader.getResources("assets/" + namespace + "/lang/" + code + ".json"))) {
                    try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        JsonParser.parseReader(reader).getAsJsonObject().entrySet()
                                .forEach(entry -> entries.put(entry.getKey(), entry.getValue().getAsString()));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public static String format(String key, Object[] args) {
        // The language is picked on first use from a system property; Minecraft selects it from
        // the options when resources reload.
        if (table == null) {
            select(System.getProperty("minecraft.language", "en_us"));
        }
        String pattern = table.get(key);
        if (pattern == null) {
            return key;
        }
        Matcher matcher = ARGUMENT.matcher(pattern);
        StringBuilder out = new StringBuilder();
        int next = 0;
        while (matcher.find()) {
            String replacement = "%";
            if (matcher.group(2).equals("s")) {
                int index = matcher.group(1) == null ? next++ : Integer.parseInt(matcher.group(1)) - 1;
                Object arg = index < args.length ? args[index] : "";
                replacement = arg instanceof Component component ? component.getString() : String.valueOf(arg);
            }
            matcher.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        return matcher.appendTail(out).toString();
    }
}
