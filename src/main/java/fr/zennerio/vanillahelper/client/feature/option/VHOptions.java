/*
 * Declares each configurable option as a static constant tied to a feature, a storage id and a
 * default, together with the enums that supply the choices of the ChoiceOption constants; several
 * of those enums carry the number their choice stands for. Nothing is cached here: every read goes
 * through get() on the constant. ALL gathers the constants for all(), and byFeature filters it by
 * feature, keeping ALL's order as the display order.
 */
package fr.zennerio.vanillahelper.client.feature.option;

import fr.zennerio.vanillahelper.client.feature.VHFeature;

import java.util.ArrayList;
import java.util.List;

/**
 * Registre de toutes les options réglables des fonctionnalités. Les valeurs sont lues
 * via {@link VHOption#get()}.
 */
public final class VHOptions {

    /** Comment le composant met en avant les slots qui correspondent à la recherche. */
    public enum HighlightMode { DIM, OUTLINE }

    /** Intensité d'assombrissement (overlay alpha), par paliers. */
    public enum DimStrength {
        /**
         * Overlay alpha on a 0 to 255 scale: 96, 176 and 224 in decimal.
         */
        LIGHT(0x60), MEDIUM(0xB0), STRONG(0xE0);
        public final int alpha;
        DimStrength(int alpha) { this.alpha = alpha; }
    }

    /** Distance de recherche du timer d'items. */
    public enum TimerRadius {
        /**
         * Each choice is stored as its lowercased name, such as r32, so renaming a constant in any
         * of these enums makes saved values fall back to the default.
         */
        R8(8), R16(16), R32(32), R64(64);
        public final int blocks;
        TimerRadius(int blocks) { this.blocks = blocks; }
    }

    /** Seuil en deçà duquel le timer s'affiche (sinon : toujours). */
    public enum TimerThreshold {
        /**
         * ALWAYS holds the largest int, so no seconds count can exceed it; the others are 120, 60
         * and 30 seconds.
         */
        ALWAYS(Integer.MAX_VALUE), M2(120), M1(60), S30(30);
        public final int seconds;
        TimerThreshold(int seconds) { this.seconds = seconds; }
    }

    /** Seuil d'alerte de durabilité, en pourcentage restant. */
    public enum DurabilityThreshold {
        /**
         * Percentage of durability left, from 5 to 25.
         */
        T5(5), T10(10), T15(15), T25(25);
        public final int percent;
        DurabilityThreshold(int percent) { this.percent = percent; }
    }

    /** Critère de confirmation avant jet d'un item. */
    public enum DropCriteria { ENCHANTED_OR_NAMED, UNCOMMON_PLUS, EVERYTHING, LIST_ONLY }

    /** Facteur de grossissement du zoom. */
    public enum ZoomFactor {
        /**
         * Float multipliers, from 2 to 6.
         */
        X2(2f), X3(3f), X4(4f), X6(6f);
        public final float factor;
        ZoomFactor(float factor) { this.factor = factor; }
    }

    /** Mode de déclenchement du zoom. */
    public enum ZoomMode { HOLD, TOGGLE }

    /** Coin d'ancrage du HUD. */
    public enum Corner { TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }

    /** Couleur du texte du HUD (valeur RGB). */
    public enum HudColor {
        /**
         * Colors packed as 0xRRGGBB with the top byte zero.
         */
        WHITE(0xFFFFFF), GRAY(0xAAAAAA), YELLOW(0xFFFF55), GOLD(0xFFAA00),
        GREEN(0x55FF55), AQUA(0x55FFFF), BLUE(0x5555FF), PINK(0xFF55FF), RED(0xFF5555);

        public final int rgb;
        HudColor(int rgb) { this.rgb = rgb; }
    }

    /** Format de copie des coordonnées. */
    public enum CopyFormat { PLAIN, TP_COMMAND }

    /** Seuil d'usages restants pour la protection d'outil. */
    public enum ToolThreshold {
        /**
         * Remaining uses, from 1 to 10.
         */
        U1(1), U3(3), U5(5), U10(10);
        public final int uses;
        ToolThreshold(int uses) { this.uses = uses; }
    }

    /**
     * The class holds only static members and cannot be instantiated.
     */
    private VHOptions() {}

    // --- Recherche de conteneur ---
    public static final BoolOption SEARCH_AUTO_FOCUS =
            new BoolOption(VHFeature.CONTAINER_SEARCH, "auto_focus", false);
    public static final BoolOption SEARCH_KEEP_QUERY =
            new BoolOption(VHFeature.CONTAINER_SEARCH, "keep_query", false);
    /**
     * values() returns the constants in declaration order, which becomes the order the button
     * cycles through.
     */
    public static final ChoiceOption<HighlightMode> SEARCH_HIGHLIGHT_MODE = new ChoiceOption<>(
            VHFeature.CONTAINER_SEARCH, "highlight_mode", HighlightMode.DIM, HighlightMode.values());
    /**
     * Its default MEDIUM is the middle step, alpha 176.
     */
    public static final ChoiceOption<DimStrength> SEARCH_DIM_STRENGTH = new ChoiceOption<>(
            VHFeature.CONTAINER_SEARCH, "dim_strength", DimStrength.MEDIUM, DimStrength.values());
    public static final BoolOption SEARCH_TOOLTIPS =
            new BoolOption(VHFeature.CONTAINER_SEARCH, "search_tooltips", true);
    public static final BoolOption SEARCH_CONTAINED =
            new BoolOption(VHFeature.CONTAINER_SEARCH, "search_contained", true);

    // --- Timer de despawn ---
    public static final ChoiceOption<TimerRadius> TIMER_RADIUS = new ChoiceOption<>(
            VHFeature.DESPAWN_TIMER, "radius", TimerRadius.R32, TimerRadius.values());
    public static final ChoiceOption<TimerThreshold> TIMER_SHOW_BELOW = new ChoiceOption<>(
            VHFeature.DESPAWN_TIMER, "show_below", TimerThreshold.ALWAYS, TimerThreshold.values());
    /**
     * Defaults to false, like the first two search toggles; most other boolean options here
     * default to true.
     */
    public static final BoolOption TIMER_SNEAK_ONLY =
            new BoolOption(VHFeature.DESPAWN_TIMER, "sneak_only", false);

    // --- Alerte de durabilité ---
    public static final ChoiceOption<DurabilityThreshold> ALERT_THRESHOLD = new ChoiceOption<>(
            VHFeature.DURABILITY_ALERT, "threshold", DurabilityThreshold.T10, DurabilityThreshold.values());
    public static final BoolOption ALERT_SOUND =
            new BoolOption(VHFeature.DURABILITY_ALERT, "play_sound", true);
    public static final BoolOption ALERT_ARMOR =
            new BoolOption(VHFeature.DURABILITY_ALERT, "include_armor", true);

    // --- Confirmation de jet ---
    public static final ChoiceOption<DropCriteria> DROP_CRITERIA = new ChoiceOption<>(
            VHFeature.DROP_CONFIRM, "criteria", DropCriteria.ENCHANTED_OR_NAMED, DropCriteria.values());
    /**
     * Starts as an empty set until items are added on its edit screen.
     */
    public static final ItemListOption DROP_CUSTOM_LIST =
            new ItemListOption(VHFeature.DROP_CONFIRM, "custom_list");

    // --- Zoom ---
    public static final ChoiceOption<ZoomFactor> ZOOM_FACTOR = new ChoiceOption<>(
            VHFeature.ZOOM, "factor", ZoomFactor.X3, ZoomFactor.values());
    public static final ChoiceOption<ZoomMode> ZOOM_MODE = new ChoiceOption<>(
            VHFeature.ZOOM, "mode", ZoomMode.HOLD, ZoomMode.values());

    // --- Coordonnées de mort ---
    public static final BoolOption DEATH_DESPAWN_WARNING =
            new BoolOption(VHFeature.DEATH_COORDS, "despawn_warning", true);

    // --- Mini-HUD ---
    public static final ChoiceOption<Corner> HUD_CORNER = new ChoiceOption<>(
            VHFeature.MINI_HUD, "corner", Corner.TOP_LEFT, Corner.values());
    /**
     * HUD_ORDER always contains every line and so cannot express a hidden one; these toggles are
     * separate options.
     */
    public static final BoolOption HUD_SHOW_COORDS =
            new BoolOption(VHFeature.MINI_HUD, "show_coords", true);
    public static final BoolOption HUD_SHOW_FACING =
            new BoolOption(VHFeature.MINI_HUD, "show_facing", true);
    public static final BoolOption HUD_SHOW_BIOME =
            new BoolOption(VHFeature.MINI_HUD, "show_biome", true);
    public static final BoolOption HUD_SHOW_FPS =
            new BoolOption(VHFeature.MINI_HUD, "show_fps", true);
    public static final ChoiceOption<HudColor> HUD_COLOR = new ChoiceOption<>(
            VHFeature.MINI_HUD, "color", HudColor.WHITE, HudColor.values());
    /**
     * Defaults to every HudLine in declaration order.
     */
    public static final HudOrderOption HUD_ORDER = new HudOrderOption(VHFeature.MINI_HUD, "order");

    // --- Horloge ---
    public static final BoolOption CLOCK_SHOW_DAY =
            new BoolOption(VHFeature.CLOCK, "show_day", true);

    // --- Copie de coordonnées ---
    public static final ChoiceOption<CopyFormat> COPY_FORMAT = new ChoiceOption<>(
            VHFeature.COORD_COPY, "format", CopyFormat.PLAIN, CopyFormat.values());

    // --- Timer de phantoms ---
    public static final BoolOption PHANTOM_ALERT =
            new BoolOption(VHFeature.PHANTOM_TIMER, "alert", true);

    // --- Prévisions météo ---
    public static final BoolOption THUNDER_ALERT =
            new BoolOption(VHFeature.WEATHER_FORECAST, "thunder_alert", true);

    // --- Protection d'entités ---
    public static final BoolOption PROTECT_VILLAGERS =
            new BoolOption(VHFeature.ENTITY_PROTECT, "villagers", true);
    public static final BoolOption PROTECT_NAMED =
            new BoolOption(VHFeature.ENTITY_PROTECT, "named", true);
    public static final BoolOption PROTECT_TAMED =
            new BoolOption(VHFeature.ENTITY_PROTECT, "tamed", true);
    /**
     * Shares the id sneak_bypass with TOOL_SNEAK_BYPASS; their keys stay apart only because key()
     * prefixes the feature id, so the two features' ids must differ.
     */
    public static final BoolOption PROTECT_SNEAK_BYPASS =
            new BoolOption(VHFeature.ENTITY_PROTECT, "sneak_bypass", true);

    // --- Protection d'outil ---
    public static final ChoiceOption<ToolThreshold> TOOL_THRESHOLD = new ChoiceOption<>(
            VHFeature.TOOL_PROTECT, "threshold", ToolThreshold.U3, ToolThreshold.values());
    /**
     * Same id as PROTECT_SNEAK_BYPASS, kept apart by the feature prefix in key().
     */
    public static final BoolOption TOOL_SNEAK_BYPASS =
            new BoolOption(VHFeature.TOOL_PROTECT, "sneak_bypass", true);

    // --- Compteur de contenu ---
    public static final BoolOption COUNT_CONTAINED =
            new BoolOption(VHFeature.STACK_COUNT, "count_contained", true);

    /**
     * Must stay below every constant it names: static fields initialize in textual order, so a
     * constant declared later would still be null here and List.of would throw during class
     * loading. Each declared constant appears once, and one left out would be absent from all()
     * and byFeature. Only the relative order within one feature matters for display.
     */
    private static final List<VHOption<?>> ALL = List.of(
            SEARCH_AUTO_FOCUS, SEARCH_KEEP_QUERY, SEARCH_HIGHLIGHT_MODE, SEARCH_DIM_STRENGTH,
            SEARCH_TOOLTIPS, SEARCH_CONTAINED,
            TIMER_RADIUS, TIMER_SHOW_BELOW, TIMER_SNEAK_ONLY,
            ALERT_THRESHOLD, ALERT_SOUND, ALERT_ARMOR,
            DROP_CRITERIA, DROP_CUSTOM_LIST,
            ZOOM_FACTOR, ZOOM_MODE,
            DEATH_DESPAWN_WARNING,
            HUD_CORNER, HUD_SHOW_COORDS, HUD_SHOW_FACING, HUD_SHOW_BIOME, HUD_SHOW_FPS, HUD_COLOR, HUD_ORDER,
            PROTECT_VILLAGERS, PROTECT_NAMED, PROTECT_TAMED, PROTECT_SNEAK_BYPASS,
            TOOL_THRESHOLD, TOOL_SNEAK_BYPASS,
            COUNT_CONTAINED, PHANTOM_ALERT, THUNDER_ALERT, CLOCK_SHOW_DAY, COPY_FORMAT);

    /**
     * Callers get the shared unmodifiable list itself, so adding to it throws.
     */
    public static List<VHOption<?>> all() {
        return ALL;
    }

    /** Options d'une fonctionnalité, dans l'ordre d'affichage. */
    public static List<VHOption<?>> byFeature(VHFeature feature) {
        // A fresh mutable list on each call, empty for a feature with no options; features are
        // matched by identity, so byFeature(VHFeature.ZOOM) gives ZOOM_FACTOR then ZOOM_MODE.
        List<VHOption<?>> result = new ArrayList<>();
        for (VHOption<?> option : ALL) {
            if (option.feature() == feature) {
                result.add(option);
            }
        }
        return result;
    }
}
