package fr.zennerio.vanillahelper.client.feature;

import fr.zennerio.vanillahelper.client.config.VHConfig;
import fr.zennerio.vanillahelper.client.feature.option.VHOptions;

import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;

import org.jspecify.annotations.Nullable;

/**
 * Shows the in-game time of day in the mini-HUD, updating as the day passes, optionally with the
 * day number.
 */
public final class Clock {
    // Ticks in an in-game day; a ticks-to-minutes conversion then yields a 24-hour clock.
    private static final int TICKS_PER_DAY = 24_000;
    // Tick 0 of the in-game day is 06:00, so the clock is shifted by 6 hours (360 minutes).
    private static final int DAWN_OFFSET_MINUTES = 360;

    private Clock() {}

    /** The line to show in the mini-HUD this frame (time of day, plus the day number if enabled). */
    public static @Nullable Component hudLine(Minecraft client) {
        // Returning null hides the line entirely, so the HUD leaves no gap for it.
        if (!VHConfig.isActive(VHFeature.CLOCK)) return null;
        LocalPlayer player = client.player;
        if (player == null) return null;

        long dayTime = player.level().getOverworldClockTime();
        // floorMod keeps the tick in 0..23999 even for a negative clock value, where % would give
        // a negative result.
        long timeOfDay = Math.floorMod(dayTime, TICKS_PER_DAY);
        // Scale to minutes (24 * 60 minutes in a day) and shift by the dawn offset.
        int minutesOfDay =
                (int) ((timeOfDay * 24L * 60L / TICKS_PER_DAY + DAWN_OFFSET_MINUTES) % (24 * 60));
        // Example: tick 18000 gives 18000 * 1440 / 24000 = 1080, plus 360 is 1440, which wraps to
        // 00:00; tick 0 gives 06:00.
        String time = String.format(Locale.ROOT, "%02d:%02d", minutesOfDay / 60, minutesOfDay % 60);

        int color = VHOptions.HUD_COLOR.get().rgb;
        if (VHOptions.CLOCK_SHOW_DAY.get()) {
            // floorDiv pairs with floorMod above, so ticks 0..23999 are day 1 and tick 24000
            // starts day 2.
            long day = Math.floorDiv(dayTime, TICKS_PER_DAY) + 1; // 1-based day count
            return Component.translatable("vanillahelper.hud.clock_day", day, time)
                            .withColor(color);
        }
        return Component.literal(time).withColor(color);
    }
}
