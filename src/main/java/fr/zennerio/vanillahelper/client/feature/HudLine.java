package fr.zennerio.vanillahelper.client.feature;

import java.util.Locale;

import org.jspecify.annotations.Nullable;

/**
 * The mini-HUD's lines.
 */
public enum HudLine {
    COORDS,
    FACING,
    BIOME,
    FPS,
    CLOCK,
    PHANTOMS,
    WEATHER;

    /** The stable, lowercase identifier (doubles as the lang key suffix). */
    public String id() {
        // Derived from the constant name, so renaming a constant changes its id and lang key;
        // PHANTOMS becomes "phantoms".
        return name().toLowerCase(Locale.ROOT);
    }

    /** The lang key for this line's label. */
    public String labelKey() {
        return "vanillahelper.hudline." + id();
    }

    /**
     * Returns null for an unknown id instead of throwing.
     */
    public static @Nullable HudLine byId(String id) {
        for (HudLine line : values()) if (line.id().equals(id)) return line;
        return null;
    }
}
