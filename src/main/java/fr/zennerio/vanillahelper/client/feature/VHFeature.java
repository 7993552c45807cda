package fr.zennerio.vanillahelper.client.feature;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

/**
 * Every toggleable helper in the mod.
 *
 * <p>Each feature carries a stable {@link #id()}, a {@link VHCategory} and its default state.
 */
public enum VHFeature {
    /**
     * Declaration order is the order byCategory returns.
     */
    CONTAINER_SEARCH("container_search", VHCategory.EVERYWHERE, true),
    DESPAWN_TIMER("despawn_timer", VHCategory.EVERYWHERE, true),
    DURABILITY_ALERT("durability_alert", VHCategory.EVERYWHERE, true),
    DROP_CONFIRM("drop_confirm", VHCategory.EVERYWHERE, true),
    ZOOM("zoom", VHCategory.EVERYWHERE, true),
    DEATH_COORDS("death_coords", VHCategory.EVERYWHERE, true),
    MINI_HUD("mini_hud", VHCategory.EVERYWHERE, false),
    ENTITY_PROTECT("entity_protect", VHCategory.EVERYWHERE, true),
    TOOL_PROTECT("tool_protect", VHCategory.EVERYWHERE, true),
    STACK_COUNT("stack_count", VHCategory.EVERYWHERE, true),
    CLOCK("clock", VHCategory.EVERYWHERE, false),
    COORD_COPY("coord_copy", VHCategory.EVERYWHERE, true),
    PHANTOM_TIMER("phantom_timer", VHCategory.SOLO_ONLY, true),
    WEATHER_FORECAST("weather_forecast", VHCategory.SOLO_ONLY, true),
    ;

    /**
     * Builds the translation keys, so renaming an id needs its keys renamed. For example, "zoom"
     * gives "vanillahelper.feature.zoom" and "vanillahelper.feature.zoom.desc".
     */
    private final String id;
    private final VHCategory category;
    private final boolean enabledByDefault;

    VHFeature(String id, VHCategory category, boolean enabledByDefault) {
        this.id = id;
        this.category = category;
        this.enabledByDefault = enabledByDefault;
    }

    /** The stable identifier of this feature. */
    public String id() {
        return id;
    }

    /** When this feature is allowed to run. */
    public VHCategory category() {
        return category;
    }

    /** Whether the feature is on by default. */
    public boolean enabledByDefault() {
        return enabledByDefault;
    }

    /** The translation key of the feature's title. */
    public String nameKey() {
        return "vanillahelper.feature." + id;
    }

    /** The translation key of the feature's one-line description. */
    public String descriptionKey() {
        return "vanillahelper.feature." + id + ".desc";
    }

    /** Whether the feature can actually run right now. */
    public boolean availableNow() {
        // EVERYWHERE features are always available. SOLO_ONLY ones are available only while a
        // singleplayer server exists.
        return category != VHCategory.SOLO_ONLY
                || Minecraft.getInstance().hasSingleplayerServer();
    }

    /** The features of the given category, in declaration order. */
    public static List<VHFeature> byCategory(VHCategory category) {
        // A new list on each call, so callers may change it.
        List<VHFeature> result = new ArrayList<>();
        for (VHFeature feature : values()) {
            if (feature.category == category) {
                result.add(feature);
            }
        }
        return result;
    }
}
