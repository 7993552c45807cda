package fr.zennerio.vanillahelper.client;

import fr.zennerio.vanillahelper.client.config.VHConfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

/**
 * The stand-in game, booted once through the client entrypoints as the start boots it, on an empty
 * config folder; each test then starts from default settings in a new world.
 */
final class Game {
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
}
