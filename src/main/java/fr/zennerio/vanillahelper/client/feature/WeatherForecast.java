package fr.zennerio.vanillahelper.client.feature;

import fr.zennerio.vanillahelper.client.config.VHConfig;
import fr.zennerio.vanillahelper.client.feature.option.VHOptions;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.WeatherData;

import org.jspecify.annotations.Nullable;

/**
 * Tracks the overworld weather and announces how long the current spell lasts, plus an alert
 * when a thunderstorm begins.
 *
 * <p>The {@link WeatherData} is read from the overworld through the integrated server, so
 * this works in singleplayer only.
 */
public final class WeatherForecast {
    private WeatherForecast() {}

    /** The thunderstorm state seen on the previous tick, to detect a fresh one. */
    private static boolean wasThundering;

    /** Registers the client-side tick handler that fires the thunder alert. */
    public static void init() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.player == null) {
                // Reset while there is no player, so a storm already under way when a world is
                // joined still alerts once.
                wasThundering = false;
                return;
            }
            if (!VHConfig.isActive(VHFeature.WEATHER_FORECAST)) return;
            WeatherData data = weatherData(client);
            if (data == null) return;

            // The thunder flag counts only while it is also raining, the same test the HUD line
            // uses.
            boolean thundering = data.isThundering() && data.isRaining();
            if (thundering && !wasThundering && VHOptions.THUNDER_ALERT.get()) {
                client.player.sendOverlayMessage(
                        Component.translatable("vanillahelper.msg.thunder_alert").withStyle(ChatFormatting.YELLOW));
                client.getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.NOTE_BLOCK_PLING, 0.7F));
            }
            // Updated even when the alert option is off, so enabling it mid-storm doesn't alert
            // for that storm.
            wasThundering = thundering;
        });
    }

    /**
     * The weather line to append to a HUD, or {@code null} outside the overworld or when the
     * weather isn't readable.
     *
     * @param client the active client
     */
    public static @Nullable Component hudLine(Minecraft client) {
        if (!VHConfig.isActive(VHFeature.WEATHER_FORECAST)) return null;
        // Weather is always read from the overworld, so the line is hidden in other dimensions.
        if (client.player == null || !Level.OVERWORLD.equals(client.player.level().dimension())) return null;

        WeatherData data = weatherData(client);
        if (data == null) return null;

        if (data.isThundering() && data.isRaining()) {
            return Component.translatable("vanillahelper.hud.thunder").withStyle(ChatFormatting.YELLOW);
        }
        if (data.isRaining()) {
            // While raining, the rain timer counts down to its end.
            return Component.translatable("vanillahelper.hud.rain_ends", Ticks.format(data.getRainTime())).withStyle(ChatFormatting.AQUA);
        }
        // Clear: the next rain comes after a clear spell if one is counting, else the rain timer.
        int untilRain = data.getClearWeatherTime() > 0 ? data.getClearWeatherTime() : data.getRainTime();
        return untilRain > 0
                ? Component.translatable("vanillahelper.hud.rain_in", Ticks.format(untilRain)).withStyle(ChatFormatting.GRAY)
                : null;
    }

    /**
     * The overworld's {@link WeatherData} of the local single-player world, or {@code null}
     * when there is no integrated server or it can't be read.
     */
    private static @Nullable WeatherData weatherData(Minecraft client) {
        IntegratedServer server = client.getSingleplayerServer();
        if (server == null) return null;
        try {
            ServerLevel overworld = server.getLevel(Level.OVERWORLD);
            // getLevel may return null, for instance while the server is not fully loaded.
            return overworld == null ? null : overworld.getWeatherData();
        } catch (Exception e) {
            return null;
        }
    }
}
