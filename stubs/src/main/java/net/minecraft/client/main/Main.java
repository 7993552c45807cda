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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.cow.Cow;
import net.minecraft.world.entity.animal.golem.IronGolem;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.entity.npc.wanderingtrader.WanderingTrader;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public final class Main {
    private static final Map<String, Function<Level, Entity>> KINDS = Map.of("villager", Villager::new,
            "wandering_trader", WanderingTrader::new, "iron_golem", IronGolem::new, "wolf", Wolf::new, "cow", Cow::new,
            "zombie", Zombie::new);
    private static final Pattern TARGET = Pattern.compile("(\\w+)( tame)?( named (.+))?");

    private Main() {
    }

    /**
     * Ignores args, whereas Minecraft's main parses them into the game's run options before
     * starting the client.
     */
    public static void main(String[] args) throws IOException {
        if (Boolean.getBoolean("fabric-api.datagen")) {
            runDatagen(Path.of(System.getProperty("fabric-api.datagen.output-dir")));
            return;
        }
        Minecraft minecraft = boot();
        minecraft.joinWorld(true);
        System.out.print(minecraft.takeShown());
        System.out.println("ready: tick N, press KEY, hold KEY, release KEY, type TEXT, click X Y, scroll X Y N, render, quit,"
                + " give ITEM [COUNT [DAMAGE]], chest ITEM[*COUNT] ..., target KIND [tame] [named NAME], target block,"
                + " tp X Y Z [FACING], health N, join singleplayer, join server");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // The game advances only when a line asks for it, one action at a time until end of input
        // or a quit line, whereas Minecraft runs its own loop of ticks and frames.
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
                // Ticks only on request, once if no count is given, whereas Minecraft ticks twenty
                // times a second on its own.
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
            case "give" -> {
                ItemStack stack = new ItemStack(item(numbers[0]), numbers.length > 1 ? Integer.parseInt(numbers[1]) : 1);
                stack.setDamageValue(numbers.length > 2 ? Integer.parseInt(numbers[2]) : 0);
                List<ItemStack> inventory = minecraft.player.inventory;
                int slot = 0;
                while (slot < inventory.size() && !inventory.get(slot).isEmpty()) {
                    slot++;
                }
                if (slot == inventory.size()) {
                    throw new IllegalStateException("the inventory is full");
                }
                inventory.set(slot, stack);
            }
            case "chest" -> {
                List<ItemStack> chest = new ArrayList<>(Collections.nCopies(27, ItemStack.EMPTY));
                for (int i = 0; !rest.isEmpty() && i < numbers.length; i++) {
                    String[] itemAndCount = numbers[i].split("\\*");
                    chest.set(i, new ItemStack(item(itemAndCount[0]), itemAndCount.length > 1 ? Integer.parseInt(itemAndCount[1]) : 1));
                }
                minecraft.gui.setScreen(new ContainerScreen(new ChestMenu(chest, minecraft.player.inventory),
                        Component.translatable("container.chest")));
            }
            case "target" -> target(minecraft, rest);
            case "tp" -> {
                minecraft.player.setPos(Double.parseDouble(numbers[0]), Double.parseDouble(numbers[1]), Double.parseDouble(numbers[2]));
                if (numbers.length > 3) {
                    Direction facing = Direction.valueOf(numbers[3].toUpperCase(Locale.ROOT));
                    if (facing.getStepX() == 0 && facing.getStepZ() == 0) {
                        throw new IllegalArgumentException("facing north, south, east or west, not " + numbers[3]);
                    }
                    minecraft.player.setDirection(facing);
                }
                minecraft.crosshairPickEntity = null;
                minecraft.crosshairBlock = null;
            }
            case "health" -> minecraft.player.setHealth(Float.parseFloat(rest));
            case "join" -> {
                if (!rest.equals("singleplayer") && !rest.equals("server")) {
                    throw new IllegalArgumentException("join singleplayer or join server, not " + rest);
                }
                // Leaves the world first: a tick without one, as between two worlds.
                minecraft.player = null;
                minecraft.level = null;
                minecraft.tick();
                minecraft.joinWorld(rest.equals("singleplayer"));
            }
            case "" -> {
            }
            default -> throw new IllegalArgumentException("unknown action " + words[0]);
        }
        return minecraft.takeShown() + frame;
    }

    /** The item of the registry with that id's path. */
    private static Item item(String path) {
        for (Item item : BuiltInRegistries.ITEM) {
            if (BuiltInRegistries.ITEM.getKey(item).getPath().equals(path)) {
                return item;
            }
        }
        throw new IllegalArgumentException("unknown item " + path);
    }

    /** Puts a new entity, or a block, at the crosshair: the block in front of the player's feet. */
    private static void target(Minecraft minecraft, String what) {
        Matcher matcher = TARGET.matcher(what);
        if (!matcher.matches() || !matcher.group(1).equals("block") && !KINDS.containsKey(matcher.group(1))) {
            throw new IllegalArgumentException("unknown target " + what);
        }
        BlockPos feet = minecraft.player.blockPosition();
        Direction facing = minecraft.player.getDirection();
        BlockPos front = new BlockPos(feet.getX() + facing.getStepX(), feet.getY(), feet.getZ() + facing.getStepZ());
        if (matcher.group(1).equals("block")) {
            minecraft.crosshairPickEntity = null;
            minecraft.crosshairBlock = front;
            return;
        }
        Entity entity = KINDS.get(matcher.group(1)).apply(minecraft.level);
        if (matcher.group(2) != null) {
            if (!(entity instanceof TamableAnimal animal)) {
                throw new IllegalArgumentException(matcher.group(1) + " can't be tamed");
            }
            animal.setTame(true);
        }
        if (matcher.group(4) != null) {
            entity.setCustomName(Component.literal(matcher.group(4)));
        }
        entity.setPos(front.getX() + 0.5, front.getY(), front.getZ() + 0.5);
        minecraft.crosshairPickEntity = minecraft.level.addFreshEntity(entity);
        minecraft.crosshairBlock = null;
    }
}
