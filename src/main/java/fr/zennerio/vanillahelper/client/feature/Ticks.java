package fr.zennerio.vanillahelper.client.feature;

import java.util.Locale;

/**
 * Writes a number of game ticks as a time for the HUD lines.
 */
public final class Ticks {
    private static final int TICKS_PER_SECOND = 20;

    private Ticks() {}

    /**
     * The time the ticks last, rounded up to whole seconds as the despawn timer rounds: "m:ss", or
     * "h:mm:ss" from one hour up. For example, 72 000 ticks give "1:00:00".
     */
    public static String format(int ticks) {
        int seconds = (ticks + TICKS_PER_SECOND - 1) / TICKS_PER_SECOND;
        if (seconds >= 3600) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }
}
