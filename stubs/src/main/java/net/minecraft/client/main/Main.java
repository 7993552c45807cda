// Stand-in for the game's start (stubs/): boots the client with every mod's client entrypoint and joins a
// singleplayer world, then takes one action a line from standard input. With -Dfabric-api.datagen it
// runs the mods' fabric-datagen entrypoints into -Dfabric-api.datagen.output-dir instead, as Fabric does.
package net.minecraft.client.main;

import com.mojang.blaze3d.platform.InputConstants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;

public final class Main {
    private Main() {
    }

    public static void main(String[] args) throws IOException {
        if (Boolean.getBoolean("fabric-api.datagen")) {
            runDatagen(Path.of(System.getProperty("fabric-api.datagen.output-dir")));
            return;
        }
        Minecraft minecraft = boot();
        minecraft.joinWorld(true);
        System.out.print(minecraft.takeShown());
        System.out.println("ready: tick N, press KEY, hold KEY, release KEY, type TEXT, click X Y, scroll X Y N, render, quit");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
            try {
                System.out.print(run(line));
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
            System.out.flush();
        }
    }

    /** Creates the client and calls every mod's client entrypoint. */
    public static Minecraft boot() {
        Minecraft minecraft = new Minecraft();
        FabricLoader.getInstance().invokeEntrypoints("client", ClientModInitializer.class,
                (modId, entrypoint) -> entrypoint.onInitializeClient());
        return minecraft;
    }

    public static void runDatagen(Path outputDir) {
        FabricLoader.getInstance().invokeEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class, (modId, entrypoint) -> {
            FabricDataGenerator generator = new FabricDataGenerator(outputDir, modId);
            entrypoint.onInitializeDataGenerator(generator);
            try {
                generator.run();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    /**
     * One action, as a player gives it; returns what the player sees and hears of it. A key goes down for
     * one tick at least.
     */
    public static String run(String line) {
        Minecraft minecraft = Minecraft.getInstance();
        String[] words = line.trim().split(" ", 2);
        String rest = words.length > 1 ? words[1] : "";
        String[] numbers = rest.split(" ");
        String frame = "";
        switch (words[0]) {
            case "tick" -> {
                for (int i = rest.isEmpty() ? 1 : Integer.parseInt(rest); i > 0; i--) {
                    minecraft.tick();
                }
            }
            case "press", "hold" -> {
                int modifiers = 0;
                String[] keys = rest.split("\\+");
                for (int i = 0; i < keys.length - 1; i++) {
                    modifiers |= keys[i].equalsIgnoreCase("ctrl") ? InputConstants.MOD_CONTROL : InputConstants.MOD_SHIFT;
                }
                int key = InputConstants.getKey(keys[keys.length - 1]);
                minecraft.key(key, modifiers, true);
                minecraft.tick();
                if (words[0].equals("press")) {
                    minecraft.key(key, modifiers, false);
                }
            }
            case "release" -> minecraft.key(InputConstants.getKey(rest), 0, false);
            case "type" -> minecraft.type(rest);
            case "click" -> minecraft.click(Integer.parseInt(numbers[0]), Integer.parseInt(numbers[1]));
            case "scroll" -> minecraft.scroll(Integer.parseInt(numbers[0]), Integer.parseInt(numbers[1]), Double.parseDouble(numbers[2]));
            case "render" -> frame = minecraft.render();
            case "" -> {
            }
            default -> throw new IllegalArgumentException("unknown action " + words[0]);
        }
        return minecraft.takeShown() + frame;
    }
}
