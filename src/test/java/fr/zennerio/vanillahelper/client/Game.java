package fr.zennerio.vanillahelper.client;

import fr.zennerio.vanillahelper.client.config.VHConfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

/**
 * The stand-in game, booted once through the client entrypoints as the start boots it, on an empty
 * config folder; each test then starts from default settings in a new world.
 */
final class Game {
    private static final Pattern BOX = Pattern.compile("(\\w+) (\\d+),(\\d+) (\\d+)x(\\d+) .*");
    static final Path CONFIG_FILE;
    /** The config file that the first run wrote. */
    static final String FIRST_RUN_FILE;
    static final Minecraft MINECRAFT;

    static {
        try {
            Path dir = Files.createTempDirectory("vanilla-helper-config");
            System.setProperty("fabric.configDir", dir.toString());
            CONFIG_FILE = dir.resolve("vanilla-helper.json");
            MINECRAFT = Main.boot();
            FIRST_RUN_FILE = Files.readString(CONFIG_FILE);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Game() {}

    /** Default settings, then a tick out of any world (features drop their state) and a new world. */
    static Minecraft start(boolean singleplayer) {
        loadConfig("{}");
        MINECRAFT.player = null;
        MINECRAFT.level = null;
        MINECRAFT.tick();
        MINECRAFT.joinWorld(singleplayer);
        MINECRAFT.takeShown();
        return MINECRAFT;
    }

    static void loadConfig(String json) {
        try {
            Files.writeString(CONFIG_FILE, json);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        VHConfig.load();
    }

    static String config() {
        try {
            return Files.readString(CONFIG_FILE);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Actions as the console takes them; what the player saw and heard of them. */
    static String run(String... actions) {
        StringBuilder out = new StringBuilder();
        for (String action : actions) {
            out.append(Main.run(action));
        }
        return out.toString();
    }

    /**
     * Clicks the middle of a widget of the frame: of the kind (with the label, when one is given after a
     * space) beside the text that shows the words, or holding the words; kind "text" clicks the text.
     */
    static String click(String kind, String words) {
        String[] frame = run("render").split("\n");
        String[] kindAndLabel = kind.split(" ", 2);
        int rowY = -1;
        for (String line : frame) {
            Matcher text = Pattern.compile("text (\\d+),(\\d+) \"" + Pattern.quote(words) + "\".*").matcher(line);
            if (text.matches() && rowY < 0) {
                rowY = Integer.parseInt(text.group(2));
                if (kind.equals("text")) {
                    return run("click " + (Integer.parseInt(text.group(1)) + 2) + " " + (rowY + 2));
                }
            }
        }
        for (String line : frame) {
            Matcher box = BOX.matcher(line);
            if (box.matches() && box.group(1).equals(kindAndLabel[0])
                    && (kindAndLabel.length == 1 || line.contains("\"" + kindAndLabel[1] + "\""))) {
                int x = Integer.parseInt(box.group(2));
                int y = Integer.parseInt(box.group(3));
                int height = Integer.parseInt(box.group(5));
                if (rowY < 0 ? line.contains("\"" + words + "\"") : rowY >= y && rowY < y + height) {
                    return run("click " + (x + Integer.parseInt(box.group(4)) / 2) + " " + (y + height / 2));
                }
            }
        }
        throw new AssertionError("no " + kind + " for " + words + " in\n" + String.join("\n", frame));
    }
}
