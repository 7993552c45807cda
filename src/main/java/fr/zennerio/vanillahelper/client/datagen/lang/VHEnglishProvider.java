/*
 * Supplies the English (en_us) text for every translation key the mod uses, as part of Fabric data
 * generation rather than at game runtime. The constructor fixes the locale and hands the output
 * target and the registry future to FabricLanguageProvider. That base class waits for the
 * registries and then calls generateTranslations once with a TranslationBuilder. Each add call
 * records one key-to-text pair, and the provider writes all of them into the mod's lang file.
 * Nothing is shared between calls, and the order of the add calls does not affect which strings
 * end up in the file.
 */
package fr.zennerio.vanillahelper.client.datagen.lang;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.core.HolderLookup;

/**
 * Runs only when the datagen entry point registers it. Nothing here is read while the game runs;
 * the generated JSON is what the game loads.
 */
public class VHEnglishProvider extends FabricLanguageProvider {
    /**
     * dataOutput decides where the lang file is written and which mod namespace it belongs to.
     * registryLookup is a future that the base class resolves before it calls
     * generateTranslations.
     */
    public VHEnglishProvider(FabricPackOutput dataOutput, CompletableFuture<HolderLookup.Provider> registryLookup) {
        // The locale code is the file name the game looks up, so "en_us" makes this the fallback
        // English file. A different code would produce a separate language file.
        super(dataOutput, "en_us", registryLookup);
    }

    /**
     * wrapperLookup is the resolved registry view. Every entry below is a fixed literal pair built
     * without it. Fabric's builder throws when the same key is added twice, so any new entry needs
     * a key that is not already used in this method.
     */
    @Override
    public void generateTranslations(HolderLookup.Provider wrapperLookup, TranslationBuilder tb) {
        // Shared
        tb.add("vanillahelper.search.hint", "Search...");
        // These two keys use the hyphenated prefix "vanilla-helper" instead of "vanillahelper".
        // Lookups match the exact string, so the two prefixes are not interchangeable.
        tb.add("key.category.vanilla-helper.main", "Vanilla Helper");
        tb.add("key.vanilla-helper.settings", "Open Vanilla Helper Settings");
        // Settings screen
        tb.add("vanillahelper.screen.settings.title", "Vanilla Helper — Features");
        // The settings screen's title and category names are grouped under the screen and category
        // prefixes. Unlike several feature strings further down, these use no format placeholders.
        tb.add("vanillahelper.category.everywhere", "Fair play — everywhere (singleplayer & servers)");
        tb.add("vanillahelper.category.solo", "Singleplayer only");
        tb.add("vanillahelper.category.solo.locked", "Disabled on multiplayer servers");

        // Features
        tb.add("vanillahelper.feature.container_search", "Container search");
        // Feature entries come in pairs: a short name under vanillahelper.feature.<id> and a
        // longer text under the same key plus ".desc". Editing a description changes only what
        // players read, not how the feature behaves.
        tb.add("vanillahelper.feature.container_search.desc", "Adds a search bar to container screens; items that don't match are dimmed. Also searches inside shulker boxes and bundles. Ctrl+F focuses the bar.");
        tb.add("vanillahelper.feature.despawn_timer", "Item despawn timer");
        tb.add("vanillahelper.feature.despawn_timer.desc", "Shows the time left above dropped items before they despawn (exact in singleplayer, estimated on servers).");

        // Options - container search
        tb.add("vanillahelper.option.container_search.auto_focus", "Auto-focus the search bar");
        // Option entries follow the same pairing under vanillahelper.option.<feature>.<option>.
        // The name and the ".desc" text are separate keys, so renaming one does not carry over to
        // the other.
        tb.add("vanillahelper.option.container_search.auto_focus.desc", "Focus the search bar as soon as a container opens. Careful: every key then types into the bar, including E.");
        tb.add("vanillahelper.option.container_search.keep_query", "Keep the query between containers");
        tb.add("vanillahelper.option.container_search.keep_query.desc", "Reopening a container restores your last search of the session.");
        tb.add("vanillahelper.option.container_search.highlight_mode", "Highlight style");
        tb.add("vanillahelper.option.container_search.highlight_mode.desc", "How matches are shown: dim everything else, or outline the matching slots.");
        // Each choice of a multi-value option is keyed as the option key plus a value suffix, for
        // example highlight_mode + ".dim". If a suffix is renamed here, a lookup built from the
        // old suffix falls back to showing the raw key.
        tb.add("vanillahelper.option.container_search.highlight_mode.dim", "Dim others");
        tb.add("vanillahelper.option.container_search.highlight_mode.outline", "Outline matches");
        tb.add("vanillahelper.option.container_search.dim_strength", "Dim strength");
        // The \" escapes put literal double quotes into the text. The quoted name repeats the
        // label from the ".dim" entry above, so both must be edited together to stay consistent.
        tb.add("vanillahelper.option.container_search.dim_strength.desc", "How dark non-matching slots get in \"Dim others\" mode.");
        tb.add("vanillahelper.option.container_search.dim_strength.light", "Light");
        tb.add("vanillahelper.option.container_search.dim_strength.medium", "Medium");
        tb.add("vanillahelper.option.container_search.dim_strength.strong", "Strong");
        tb.add("vanillahelper.option.container_search.search_tooltips", "Search tooltips");
        tb.add("vanillahelper.option.container_search.search_tooltips.desc", "Match enchantments, potion effects and other tooltip text.");
        tb.add("vanillahelper.option.container_search.search_contained", "Search inside shulkers & bundles");
        tb.add("vanillahelper.option.container_search.search_contained.desc", "Match items stored inside closed shulker boxes and bundles.");

        // Options - despawn timer
        tb.add("vanillahelper.option.despawn_timer.radius", "Display radius");
        tb.add("vanillahelper.option.despawn_timer.radius.desc", "Maximum distance at which timers are shown.");
        // The suffixes r8 to r64 mirror the block counts in their labels. A new radius choice
        // needs a matching key of the same form.
        tb.add("vanillahelper.option.despawn_timer.radius.r8", "8 blocks");
        tb.add("vanillahelper.option.despawn_timer.radius.r16", "16 blocks");
        tb.add("vanillahelper.option.despawn_timer.radius.r32", "32 blocks");
        tb.add("vanillahelper.option.despawn_timer.radius.r64", "64 blocks");
        tb.add("vanillahelper.option.despawn_timer.show_below", "Only show below");
        tb.add("vanillahelper.option.despawn_timer.show_below.desc", "Hide the timer until the remaining time drops below this threshold.");
        tb.add("vanillahelper.option.despawn_timer.show_below.always", "Always");
        // The show_below choices run from always, through m2 and m1, down to s30. Each label is
        // plain text, and the "<" sign is simply part of what is displayed.
        tb.add("vanillahelper.option.despawn_timer.show_below.m2", "< 2 min");
        tb.add("vanillahelper.option.despawn_timer.show_below.m1", "< 1 min");
        tb.add("vanillahelper.option.despawn_timer.show_below.s30", "< 30 s");
        tb.add("vanillahelper.option.despawn_timer.sneak_only", "Only while sneaking");
        tb.add("vanillahelper.option.despawn_timer.sneak_only.desc", "Show timers only while you sneak.");

        // Zoom
        tb.add("key.vanilla-helper.zoom", "Zoom");

        // More features
        tb.add("vanillahelper.feature.durability_alert", "Durability alert");
        tb.add("vanillahelper.feature.durability_alert.desc", "Sound and message when a tool or armor piece drops below a durability threshold.");
        tb.add("vanillahelper.feature.drop_confirm", "Drop confirmation");
        tb.add("vanillahelper.feature.drop_confirm.desc", "Pressing the drop key twice is required to throw away a valuable item.");
        tb.add("vanillahelper.feature.zoom", "Zoom");
        tb.add("vanillahelper.feature.zoom.desc", "Zooms your view while the zoom key is held (default: C).");
        tb.add("vanillahelper.feature.death_coords", "Death coordinates");
        tb.add("vanillahelper.feature.death_coords.desc", "Posts your death coordinates in chat when you respawn, with a warning before your dropped items despawn.");

        // Options - new features
        tb.add("vanillahelper.option.durability_alert.threshold", "Alert threshold");
        tb.add("vanillahelper.option.durability_alert.threshold.desc", "Durability percentage below which the alert fires.");
        // The suffixes t5 to t25 spell out the percentage shown in each label. These strings
        // contain no %s, so they are displayed exactly as written.
        tb.add("vanillahelper.option.durability_alert.threshold.t5", "5%");
        tb.add("vanillahelper.option.durability_alert.threshold.t10", "10%");
        tb.add("vanillahelper.option.durability_alert.threshold.t15", "15%");
        tb.add("vanillahelper.option.durability_alert.threshold.t25", "25%");
        tb.add("vanillahelper.option.durability_alert.play_sound", "Play a sound");
        tb.add("vanillahelper.option.durability_alert.play_sound.desc", "Adds a sound to the alert.");
        tb.add("vanillahelper.option.durability_alert.include_armor", "Include armor");
        tb.add("vanillahelper.option.durability_alert.include_armor.desc", "Also monitors worn armor pieces.");
        tb.add("vanillahelper.option.drop_confirm.criteria", "Protected items");
        tb.add("vanillahelper.option.drop_confirm.criteria.desc", "Which items require a confirmation before being dropped.");
        // There are four criteria choices. The description of custom_list below describes the list
        // as applying on top of these choices.
        tb.add("vanillahelper.option.drop_confirm.criteria.enchanted_or_named", "Enchanted & named");
        tb.add("vanillahelper.option.drop_confirm.criteria.uncommon_plus", "Uncommon and above");
        tb.add("vanillahelper.option.drop_confirm.criteria.everything", "Everything");
        tb.add("vanillahelper.option.drop_confirm.criteria.list_only", "My list only");
        tb.add("vanillahelper.option.drop_confirm.custom_list", "My item list");
        // "Edit" in this text names the button labelled by vanillahelper.button.edit further down,
        // so renaming that label means updating this sentence too.
        tb.add("vanillahelper.option.drop_confirm.custom_list.desc", "Items that always require a confirmation, on top of the criteria above. Click Edit to pick them.");
        tb.add("vanillahelper.option.zoom.factor", "Zoom factor");
        tb.add("vanillahelper.option.zoom.factor.desc", "Magnification applied to the view.");
        // "×" is a non-ASCII multiplication sign. The Java source has to be compiled as UTF-8 for
        // it to reach the lang file unchanged, and the same applies to the em dashes.
        tb.add("vanillahelper.option.zoom.factor.x2", "×2");
        tb.add("vanillahelper.option.zoom.factor.x3", "×3");
        tb.add("vanillahelper.option.zoom.factor.x4", "×4");
        tb.add("vanillahelper.option.zoom.factor.x6", "×6");
        tb.add("vanillahelper.option.zoom.mode", "Mode");
        tb.add("vanillahelper.option.zoom.mode.desc", "Hold the key, or press once to toggle.");
        tb.add("vanillahelper.option.zoom.mode.hold", "Hold");
        tb.add("vanillahelper.option.zoom.mode.toggle", "Toggle");
        tb.add("vanillahelper.option.death_coords.despawn_warning", "Despawn warning");
        // The despawn_warning option sits under death_coords. Its message text is the separate key
        // vanillahelper.msg.death_warning.
        tb.add("vanillahelper.option.death_coords.despawn_warning.desc", "Shows a warning about one minute before your dropped items despawn (estimate).");

        // Buttons
        tb.add("vanillahelper.button.edit", "Edit...");
        tb.add("vanillahelper.screen.settings.search_hint", "Search features...");
        tb.add("vanillahelper.screen.item_list.search_hint", "Search items...");

        // Messages
        tb.add("vanillahelper.msg.durability", "%s is almost broken (%s uses left)!");
        // This message has two slots. Arguments "Q" and "Diamond Sword" give "Press Q again to
        // throw away Diamond Sword".
        tb.add("vanillahelper.msg.drop_confirm", "Press %s again to throw away %s");
        // This message has four slots. The first three receive X, Y and Z in that order, and the
        // fourth goes inside the parentheses. For example, 120, 64, -35 and a fourth value v
        // render as "You died at X: 120, Y: 64, Z: -35 (v)".
        tb.add("vanillahelper.msg.death_coords", "You died at X: %s, Y: %s, Z: %s (%s)");
        // This message has no slots, so it reads the same whatever arguments come with it.
        tb.add("vanillahelper.msg.death_warning", "Your dropped items despawn in about a minute!");

        // Features
        tb.add("vanillahelper.feature.mini_hud", "Mini-HUD");
        tb.add("vanillahelper.feature.mini_hud.desc", "Small overlay with your coordinates, facing direction and biome.");
        tb.add("vanillahelper.feature.entity_protect", "Entity misclick protection");
        // Each protection target named in this description has its own option below under
        // entity_protect: villagers, named and tamed. sneak_bypass also has its own option.
        tb.add("vanillahelper.feature.entity_protect.desc", "Blocks attacking villagers, iron golems and named or tamed animals. Sneak to force the attack.");
        tb.add("vanillahelper.feature.tool_protect", "Tool break protection");
        tb.add("vanillahelper.feature.tool_protect.desc", "Prevents mining or attacking with a tool that is about to break. Sneak to force.");
        tb.add("vanillahelper.feature.stack_count", "Item counter");
        tb.add("vanillahelper.feature.stack_count.desc", "Adds to the tooltip the total amount of that item you own (inventory + open container).");
        // Options - Mini-HUD
        tb.add("vanillahelper.option.mini_hud.corner", "Position");
        tb.add("vanillahelper.option.mini_hud.corner.desc", "Corner of the screen where the HUD is drawn.");
        tb.add("vanillahelper.option.mini_hud.corner.top_left", "Top left");
        tb.add("vanillahelper.option.mini_hud.corner.top_right", "Top right");
        tb.add("vanillahelper.option.mini_hud.corner.bottom_left", "Bottom left");
        tb.add("vanillahelper.option.mini_hud.corner.bottom_right", "Bottom right");
        tb.add("vanillahelper.option.mini_hud.show_coords", "Coordinates");
        tb.add("vanillahelper.option.mini_hud.show_coords.desc", "Show your X Y Z position.");
        tb.add("vanillahelper.option.mini_hud.show_facing", "Facing");
        tb.add("vanillahelper.option.mini_hud.show_facing.desc", "Show the cardinal direction you are looking at.");
        tb.add("vanillahelper.option.mini_hud.show_biome", "Biome");
        tb.add("vanillahelper.option.mini_hud.show_biome.desc", "Show the biome you are standing in.");
        // Options - Entity protection
        tb.add("vanillahelper.option.entity_protect.villagers", "Villagers & golems");
        tb.add("vanillahelper.option.entity_protect.villagers.desc", "Protect villagers, wandering traders and iron golems.");
        tb.add("vanillahelper.option.entity_protect.named", "Named entities");
        tb.add("vanillahelper.option.entity_protect.named.desc", "Protect name-tagged animals and mobs (monsters stay attackable).");
        tb.add("vanillahelper.option.entity_protect.tamed", "Tamed animals");
        tb.add("vanillahelper.option.entity_protect.tamed.desc", "Protect tamed wolves, cats, parrots...");
        tb.add("vanillahelper.option.entity_protect.sneak_bypass", "Sneak to bypass");
        tb.add("vanillahelper.option.entity_protect.sneak_bypass.desc", "While sneaking, the attack goes through anyway.");
        // Options - Tool protection
        tb.add("vanillahelper.option.tool_protect.threshold", "Threshold (uses left)");
        // "This many uses left or fewer" makes the comparison inclusive. With the u3 choice, a
        // tool with 3 uses left is blocked and one with 4 is not.
        tb.add("vanillahelper.option.tool_protect.threshold.desc", "Blocks once the tool has this many uses left or fewer.");
        tb.add("vanillahelper.option.tool_protect.threshold.u1", "1");
        tb.add("vanillahelper.option.tool_protect.threshold.u3", "3");
        tb.add("vanillahelper.option.tool_protect.threshold.u5", "5");
        tb.add("vanillahelper.option.tool_protect.threshold.u10", "10");
        tb.add("vanillahelper.option.tool_protect.sneak_bypass", "Sneak to bypass");
        tb.add("vanillahelper.option.tool_protect.sneak_bypass.desc", "While sneaking, the tool can be used anyway.");
        // Options - Item counter
        tb.add("vanillahelper.option.stack_count.count_contained", "Count contained items");
        tb.add("vanillahelper.option.stack_count.count_contained.desc", "Also count items stored inside shulker boxes and bundles.");
        // HUD lines & messages
        tb.add("vanillahelper.hud.facing.north", "North (-Z)");
        tb.add("vanillahelper.hud.facing.south", "South (+Z)");
        tb.add("vanillahelper.hud.facing.west", "West (-X)");
        tb.add("vanillahelper.hud.facing.east", "East (+X)");
        // This message takes no arguments. The em dash needs UTF-8 source encoding, as noted for
        // the "×" labels.
        tb.add("vanillahelper.msg.entity_protected", "Attack blocked — protected entity (sneak to force)");
        // There is one slot, for example "Elytra" gives "Elytra is about to break! (sneak to
        // force)".
        tb.add("vanillahelper.msg.tool_protected", "%s is about to break! (sneak to force)");
        // There is one slot, for example 130 renders as "Total: 130".
        tb.add("vanillahelper.msg.stack_count", "Total: %s");

        // FPS, phantom timer & weather forecast
        tb.add("vanillahelper.option.mini_hud.show_fps", "FPS");
        tb.add("vanillahelper.option.mini_hud.show_fps.desc", "Show frames per second.");

        tb.add("vanillahelper.feature.phantom_timer", "Phantom timer");
        // The phantom_timer feature has the usual name and ".desc" pair, plus one option, alert.
        // Its HUD texts are the hud.phantoms_* keys further down.
        tb.add("vanillahelper.feature.phantom_timer.desc", "HUD countdown until phantoms can spawn, read exactly from your singleplayer world. Uses the mini-HUD corner.");
        tb.add("vanillahelper.option.phantom_timer.alert", "Alert");
        tb.add("vanillahelper.option.phantom_timer.alert.desc", "Warns the moment phantoms become able to spawn.");

        tb.add("vanillahelper.feature.weather_forecast", "Weather forecast");
        tb.add("vanillahelper.feature.weather_forecast.desc", "HUD line with the next rain or end of rain, read exactly from your singleplayer world. Uses the mini-HUD corner.");
        tb.add("vanillahelper.option.weather_forecast.thunder_alert", "Thunder alert");
        tb.add("vanillahelper.option.weather_forecast.thunder_alert.desc", "Warns when a thunderstorm starts — trident time!");

        // The hudline.* entries below name HUD lines one per key, and hudline.clock is added later
        // with the clock feature. Move up and Move down are plain button labels.
        tb.add("vanillahelper.option.mini_hud.order", "Line order");
        tb.add("vanillahelper.option.mini_hud.order.desc", "Reorder the HUD lines, including the phantom timer and weather lines.");
        tb.add("vanillahelper.button.move_up", "Move up");
        tb.add("vanillahelper.button.move_down", "Move down");

        // hudline.* keys hold short names, kept apart from the hud.* keys, which hold the texts
        // actually drawn. The same word can therefore appear under both prefixes.
        tb.add("vanillahelper.hudline.coords", "Coordinates");
        tb.add("vanillahelper.hudline.facing", "Facing");
        tb.add("vanillahelper.hudline.biome", "Biome");
        tb.add("vanillahelper.hudline.fps", "FPS");
        tb.add("vanillahelper.hudline.phantoms", "Phantom timer");
        tb.add("vanillahelper.hudline.weather", "Weather");

        // hud.phantoms_in, hud.rain_in and hud.rain_ends each take one slot. The argument is
        // inserted as given, for example "5:00" gives "Rain in 5:00".
        tb.add("vanillahelper.hud.phantoms_in", "Phantoms: %s");
        tb.add("vanillahelper.hud.phantoms_now", "Phantoms can spawn!");
        // The rain_in and rain_ends texts are separate keys, so each can be worded without
        // reference to the other.
        tb.add("vanillahelper.hud.rain_in", "Rain in %s");
        tb.add("vanillahelper.hud.rain_ends", "Rain ends in %s");
        tb.add("vanillahelper.hud.thunder", "Thunderstorm");
        tb.add("vanillahelper.msg.phantom_alert", "Phantoms can now spawn!");
        tb.add("vanillahelper.msg.thunder_alert", "A thunderstorm is starting!");

        // HUD text color, clock & coords copy
        tb.add("vanillahelper.option.mini_hud.color", "Text color");
        // There are nine color choices, from white to red, each keyed as color plus the color
        // name. A new color needs its own suffix entry.
        tb.add("vanillahelper.option.mini_hud.color.desc", "Color of the informational HUD lines (coordinates, facing, biome, FPS, clock).");
        tb.add("vanillahelper.option.mini_hud.color.white", "White");
        tb.add("vanillahelper.option.mini_hud.color.gray", "Gray");
        tb.add("vanillahelper.option.mini_hud.color.yellow", "Yellow");
        tb.add("vanillahelper.option.mini_hud.color.gold", "Gold");
        tb.add("vanillahelper.option.mini_hud.color.green", "Green");
        tb.add("vanillahelper.option.mini_hud.color.aqua", "Aqua");
        tb.add("vanillahelper.option.mini_hud.color.blue", "Blue");
        tb.add("vanillahelper.option.mini_hud.color.pink", "Pink");
        tb.add("vanillahelper.option.mini_hud.color.red", "Red");

        tb.add("vanillahelper.feature.clock", "Clock");
        tb.add("vanillahelper.feature.clock.desc", "Adds a HUD line with the day number and in-game time. Uses the mini-HUD corner and color.");
        tb.add("vanillahelper.option.clock.show_day", "Show day number");
        tb.add("vanillahelper.option.clock.show_day.desc", "Prefix the time with the current day number.");
        tb.add("vanillahelper.hudline.clock", "Clock");
        // There are two slots, day first and time second. For example, 12 and "06:30" render as
        // "Day 12 — 06:30".
        tb.add("vanillahelper.hud.clock_day", "Day %s — %s");

        // The key.* entry and the feature.* entry carry the same text but are independent keys,
        // one in the key-binding namespace and one for the settings screen.
        tb.add("key.vanilla-helper.copy_coords", "Copy coordinates");
        tb.add("vanillahelper.feature.coord_copy", "Copy coordinates");
        tb.add("vanillahelper.feature.coord_copy.desc", "Copies your coordinates to the clipboard on a keybind (default: F6).");
        tb.add("vanillahelper.option.coord_copy.format", "Format");
        // The escaped quotes show "x y z" literally. The plain and tp_command labels below are the
        // two choices this text describes.
        tb.add("vanillahelper.option.coord_copy.format.desc", "Plain \"x y z\", or a ready-to-paste /tp command.");
        tb.add("vanillahelper.option.coord_copy.format.plain", "Plain (x y z)");
        tb.add("vanillahelper.option.coord_copy.format.tp_command", "/tp command");
        // There is one slot, for example "10 64 -20" renders as "Copied: 10 64 -20".
        tb.add("vanillahelper.msg.coords_copied", "Copied: %s");
    }
}
