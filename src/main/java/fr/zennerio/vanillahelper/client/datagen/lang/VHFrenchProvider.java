/*
 * Registers the French (fr_fr) text for every translation key this client shows: settings screen
 * titles, feature and option labels with their descriptions, choice labels, HUD lines and chat
 * messages. Fabric's data generator creates the provider with the pack output and a pending
 * registry lookup, waits for that lookup, then calls generateTranslations once. Each add call puts
 * one key and text pair into the builder, and the generator writes the collected pairs to the
 * fr_fr language file. Fabric keeps the pairs in a key-sorted map, so the order of the add calls
 * and the French section headers only group the source. They do not affect the generated file.
 */
package fr.zennerio.vanillahelper.client.datagen.lang;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.core.HolderLookup;

/**
 * Holds no state of its own; every string lives in generateTranslations, so changing the French
 * text means editing that method and running data generation again.
 */
public class VHFrenchProvider extends FabricLanguageProvider {
    /**
     * Both arguments come straight from the Fabric data generator and are passed to the superclass
     * unchanged.
     */
    public VHFrenchProvider(FabricPackOutput packOutput, CompletableFuture<HolderLookup.Provider> registryLookup) {
        // The locale code is lowercase, as Minecraft expects in language file names; it picks the
        // output file, so a different code would write a separate language rather than update the
        // French one.
        super(packOutput, "fr_fr", registryLookup);
    }

    /**
     * The registry lookup argument is unused because every entry is a fixed string. Fabric rejects
     * a key added twice and stops generation, so each key must appear only once in this method,
     * even when two keys share the same text.
     */
    @Override
    public void generateTranslations(HolderLookup.Provider registryLookup, TranslationBuilder translationBuilder) {
        // This generic search hint is separate from the two screen-specific hints further down;
        // each key carries its own text, so all three can be translated independently.
        translationBuilder.add("vanillahelper.search.hint", "Rechercher...");
        // Entries with the key. prefix follow Minecraft's naming for key bindings and their
        // category on the Controls screen, while the rest use the vanillahelper. prefix.
        translationBuilder.add("key.category.vanilla-helper.main", "Vanilla Helper");
        translationBuilder.add("key.vanilla-helper.settings", "Ouvrir les Réglages Vanilla Helper");

        // The em dash, accented letters and French quote marks below are non-ASCII, so the source
        // must be compiled as UTF-8 or these characters come out garbled in the generated file.
        translationBuilder.add("vanillahelper.screen.settings.title", "Vanilla Helper — Fonctionnalités");

        // The two category keys split features into ones usable anywhere and solo-only ones, and
        // the locked text is the label shown for the solo group on a multiplayer server.
        translationBuilder.add("vanillahelper.category.everywhere", "Fair-play — partout (solo & serveurs)");
        translationBuilder.add("vanillahelper.category.solo", "Solo uniquement");
        translationBuilder.add("vanillahelper.category.solo.locked", "Désactivé sur les serveurs multijoueur");

        // Recherche dans les containers
        translationBuilder.add("vanillahelper.feature.container_search", "Recherche dans les containers");
        // The text promises Ctrl+F and searching inside shulkers and bundles; if either behaviour
        // changes, this description has to change with it.
        translationBuilder.add("vanillahelper.feature.container_search.desc",
                "Ajoute une barre de recherche aux écrans de containers ; les items non correspondants sont assombris. Cherche aussi dans les shulkers et bundles. Ctrl+F pour saisir la barre.");
        // Options follow the pattern option.<feature>.<option>, with a matching .desc key for the
        // tooltip text, so renaming one of the pair without the other leaves a raw key on screen.
        translationBuilder.add("vanillahelper.option.container_search.auto_focus", "Focus auto de la barre");
        translationBuilder.add("vanillahelper.option.container_search.auto_focus.desc",
                "Donne le focus à la barre dès l'ouverture d'un container. Attention : toutes les touches y écrivent alors, y compris E.");
        translationBuilder.add("vanillahelper.option.container_search.keep_query", "Garder la recherche entre les coffres");
        translationBuilder.add("vanillahelper.option.container_search.keep_query.desc",
                "Rouvrir un container restaure ta dernière recherche de la session.");
        // A choice option adds one key per choice by appending the choice name to the option key,
        // as with dim and outline just below.
        translationBuilder.add("vanillahelper.option.container_search.highlight_mode", "Style de mise en évidence");
        translationBuilder.add("vanillahelper.option.container_search.highlight_mode.desc",
                "Comment montrer les résultats : assombrir le reste, ou encadrer les slots correspondants.");
        // The French label here is quoted word for word in the dim_strength description, so both
        // strings must change together.
        translationBuilder.add("vanillahelper.option.container_search.highlight_mode.dim", "Assombrir les autres");
        translationBuilder.add("vanillahelper.option.container_search.highlight_mode.outline", "Encadrer les résultats");
        translationBuilder.add("vanillahelper.option.container_search.dim_strength", "Intensité de l'assombrissement");
        // The quoted mode name must match the label under highlight_mode.dim exactly, or the hint
        // points to a choice that does not exist.
        translationBuilder.add("vanillahelper.option.container_search.dim_strength.desc",
                "À quel point les slots non correspondants sont assombris en mode « Assombrir les autres ».");
        // Three strength levels, each its own key; a level with no entry here appears as its raw
        // key in the choice button.
        translationBuilder.add("vanillahelper.option.container_search.dim_strength.light", "Faible");
        translationBuilder.add("vanillahelper.option.container_search.dim_strength.medium", "Moyen");
        translationBuilder.add("vanillahelper.option.container_search.dim_strength.strong", "Fort");
        translationBuilder.add("vanillahelper.option.container_search.search_tooltips", "Chercher dans les tooltips");
        translationBuilder.add("vanillahelper.option.container_search.search_tooltips.desc",
                "Prend en compte les enchantements, effets de potion et autres textes de tooltip.");
        translationBuilder.add("vanillahelper.option.container_search.search_contained", "Chercher dans les shulkers & bundles");
        translationBuilder.add("vanillahelper.option.container_search.search_contained.desc",
                "Prend en compte les items rangés dans les shulkers et bundles fermés.");

        // Timer de despawn
        translationBuilder.add("vanillahelper.feature.despawn_timer", "Timer de despawn");
        // The wording separates exact timers in solo from estimated ones on a server, so the text
        // stays accurate in both cases.
        translationBuilder.add("vanillahelper.feature.despawn_timer.desc",
                "Affiche le temps restant au-dessus des items au sol avant leur disparition (exact en solo, estimé sur serveur).");
        translationBuilder.add("vanillahelper.option.despawn_timer.radius", "Rayon d'affichage");
        translationBuilder.add("vanillahelper.option.despawn_timer.radius.desc", "Distance maximale d'affichage des timers.");
        // Each radius choice key is paired with its block count in the text, so r8 shows as 8
        // blocs; a new radius needs a new entry here.
        translationBuilder.add("vanillahelper.option.despawn_timer.radius.r8", "8 blocs");
        translationBuilder.add("vanillahelper.option.despawn_timer.radius.r16", "16 blocs");
        translationBuilder.add("vanillahelper.option.despawn_timer.radius.r32", "32 blocs");
        translationBuilder.add("vanillahelper.option.despawn_timer.radius.r64", "64 blocs");
        // The show_below choices are labelled as upper limits (for example under 30 s), and the
        // always choice turns the threshold off, as the description above explains.
        translationBuilder.add("vanillahelper.option.despawn_timer.show_below", "Afficher seulement sous");
        translationBuilder.add("vanillahelper.option.despawn_timer.show_below.desc",
                "Masque le timer tant que le temps restant est au-dessus de ce seuil.");
        translationBuilder.add("vanillahelper.option.despawn_timer.show_below.always", "Toujours");
        translationBuilder.add("vanillahelper.option.despawn_timer.show_below.m2", "< 2 min");
        translationBuilder.add("vanillahelper.option.despawn_timer.show_below.m1", "< 1 min");
        translationBuilder.add("vanillahelper.option.despawn_timer.show_below.s30", "< 30 s");
        translationBuilder.add("vanillahelper.option.despawn_timer.sneak_only", "Seulement en sneak");
        translationBuilder.add("vanillahelper.option.despawn_timer.sneak_only.desc",
                "N'affiche les timers que quand tu es accroupi.");

        // Zoom
        translationBuilder.add("key.vanilla-helper.zoom", "Zoom");

        // Alerte durabilité
        translationBuilder.add("vanillahelper.feature.durability_alert", "Alerte durabilité");
        // The feature description mentions both a sound and a message; the play_sound option below
        // can leave out the sound part.
        translationBuilder.add("vanillahelper.feature.durability_alert.desc",
                "Son et message quand un outil ou une pièce d'armure passe sous un seuil de durabilité.");
        translationBuilder.add("vanillahelper.option.durability_alert.threshold", "Seuil d'alerte");
        translationBuilder.add("vanillahelper.option.durability_alert.threshold.desc",
                "Pourcentage de durabilité sous lequel l'alerte se déclenche.");
        // Percent labels use a space before the percent sign, following French typography, for
        // example 5 % rather than 5%.
        translationBuilder.add("vanillahelper.option.durability_alert.threshold.t5", "5 %");
        translationBuilder.add("vanillahelper.option.durability_alert.threshold.t10", "10 %");
        translationBuilder.add("vanillahelper.option.durability_alert.threshold.t15", "15 %");
        translationBuilder.add("vanillahelper.option.durability_alert.threshold.t25", "25 %");
        translationBuilder.add("vanillahelper.option.durability_alert.play_sound", "Jouer un son");
        translationBuilder.add("vanillahelper.option.durability_alert.play_sound.desc",
                "Accompagne l'alerte d'un son.");
        translationBuilder.add("vanillahelper.option.durability_alert.include_armor", "Inclure l'armure");
        translationBuilder.add("vanillahelper.option.durability_alert.include_armor.desc",
                "Surveille aussi les pièces d'armure portées.");

        // Confirmation anti-drop
        translationBuilder.add("vanillahelper.feature.drop_confirm", "Confirmation anti-drop");
        // The quoted jeter names the drop action; the actual bound key is passed into the
        // drop_confirm chat message, not written here.
        translationBuilder.add("vanillahelper.feature.drop_confirm.desc",
                "Il faut appuyer deux fois sur la touche « jeter » pour lâcher un item précieux.");
        translationBuilder.add("vanillahelper.option.drop_confirm.criteria", "Items protégés");
        translationBuilder.add("vanillahelper.option.drop_confirm.criteria.desc",
                "Quels items demandent une confirmation avant d'être jetés.");
        // The four criteria choices set which items need confirmation; the custom list below adds
        // to whichever one is chosen, according to its own description.
        translationBuilder.add("vanillahelper.option.drop_confirm.criteria.enchanted_or_named", "Enchantés & nommés");
        translationBuilder.add("vanillahelper.option.drop_confirm.criteria.uncommon_plus", "Rares et au-dessus");
        translationBuilder.add("vanillahelper.option.drop_confirm.criteria.everything", "Tous");
        translationBuilder.add("vanillahelper.option.drop_confirm.criteria.list_only", "Ma liste uniquement");
        translationBuilder.add("vanillahelper.option.drop_confirm.custom_list", "Ma liste d'items");
        // The text refers to the Éditer button, whose label lives under vanillahelper.button.edit,
        // so the two words must stay the same.
        translationBuilder.add("vanillahelper.option.drop_confirm.custom_list.desc",
                "Items demandant toujours confirmation, en plus du critère ci-dessus. Clique sur Éditer pour les choisir.");

        // Zoom (réglages)
        translationBuilder.add("vanillahelper.feature.zoom", "Zoom");
        // The default key C is written into the text itself, so if the zoom key binding's default
        // changes, this description goes out of date.
        translationBuilder.add("vanillahelper.feature.zoom.desc",
                "Zoome la vue tant que la touche de zoom est maintenue (C par défaut).");
        translationBuilder.add("vanillahelper.option.zoom.factor", "Facteur de zoom");
        translationBuilder.add("vanillahelper.option.zoom.factor.desc", "Grossissement appliqué à la vue.");
        // Factor labels use the multiplication sign, not the letter x, so the choice suffixes such
        // as x2 and the visible text differ on purpose.
        translationBuilder.add("vanillahelper.option.zoom.factor.x2", "×2");
        translationBuilder.add("vanillahelper.option.zoom.factor.x3", "×3");
        translationBuilder.add("vanillahelper.option.zoom.factor.x4", "×4");
        translationBuilder.add("vanillahelper.option.zoom.factor.x6", "×6");
        translationBuilder.add("vanillahelper.option.zoom.mode", "Mode");
        translationBuilder.add("vanillahelper.option.zoom.mode.desc",
                "Maintenir la touche, ou appuyer une fois pour activer/désactiver.");
        translationBuilder.add("vanillahelper.option.zoom.mode.hold", "Maintenir");
        translationBuilder.add("vanillahelper.option.zoom.mode.toggle", "Basculer");

        // Coordonnées de mort
        translationBuilder.add("vanillahelper.feature.death_coords", "Coordonnées de mort");
        // The description covers both the chat message on respawn and the despawn warning
        // controlled by the option below.
        translationBuilder.add("vanillahelper.feature.death_coords.desc",
                "Envoie tes coordonnées de mort dans le chat au respawn, avec une alerte avant le despawn de tes items.");
        translationBuilder.add("vanillahelper.option.death_coords.despawn_warning", "Alerte avant despawn");
        // The word estimation is kept because the warning time is only approximate, matching the
        // death_warning chat text.
        translationBuilder.add("vanillahelper.option.death_coords.despawn_warning.desc",
                "Affiche une alerte environ une minute avant la disparition de tes items (estimation).");

        // Boutons / saisies génériques
        translationBuilder.add("vanillahelper.button.edit", "Éditer...");
        // The settings search hint filters features and the item list hint filters items; the two
        // screens do not share a key.
        translationBuilder.add("vanillahelper.screen.settings.search_hint", "Rechercher une fonctionnalité...");
        translationBuilder.add("vanillahelper.screen.item_list.search_hint", "Rechercher un item...");

        // Messages de chat
        translationBuilder.add("vanillahelper.msg.durability", "%s est presque cassé (%s utilisations restantes) !");
        // Placeholders are filled in order: the first %s gets the key name and the second the
        // item, so arguments (A, Diamant) give Appuie encore sur A pour lâcher Diamant.
        translationBuilder.add("vanillahelper.msg.drop_confirm", "Appuie encore sur %s pour lâcher %s");
        // Four placeholders in order X, Y, Z and a final value in parentheses; the caller must
        // pass exactly four arguments in that order, or the sentence shows the wrong numbers.
        translationBuilder.add("vanillahelper.msg.death_coords", "Tu es mort en X : %s, Y : %s, Z : %s (%s)");
        // The text says about one minute, matching the approximate warning described under
        // death_coords.despawn_warning.
        translationBuilder.add("vanillahelper.msg.death_warning", "Tes items au sol disparaissent dans environ une minute !");

        // Modules
        translationBuilder.add("vanillahelper.feature.mini_hud", "Mini-HUD");
        // The description lists coordinates, direction and biome; the FPS line added later has its
        // own show_fps option, and its text is not part of this sentence.
        translationBuilder.add("vanillahelper.feature.mini_hud.desc",
                "Petit affichage avec tes coordonnées, ta direction et le biome.");
        translationBuilder.add("vanillahelper.feature.entity_protect", "Anti-misclick d'entités");
        // Sneaking as a bypass appears in both the feature text and the entity_protect
        // sneak_bypass option, so both strings describe the same rule.
        translationBuilder.add("vanillahelper.feature.entity_protect.desc",
                "Bloque l'attaque des villageois, golems de fer et animaux nommés ou apprivoisés. Sneak pour forcer l'attaque.");
        translationBuilder.add("vanillahelper.feature.tool_protect", "Protection des outils");
        // The tool protection text and its threshold option describe the same limit, counted in
        // remaining uses rather than as a percent like the durability alert.
        translationBuilder.add("vanillahelper.feature.tool_protect.desc",
                "Empêche de miner ou d'attaquer avec un outil sur le point de casser. Sneak pour forcer.");
        translationBuilder.add("vanillahelper.feature.stack_count", "Compteur d'items");
        // The tooltip total covers inventory plus the open container; the count_contained option
        // below extends it to shulker and bundle contents.
        translationBuilder.add("vanillahelper.feature.stack_count.desc",
                "Ajoute au tooltip le total que tu possèdes de cet item (inventaire + container ouvert).");

        // Options Mini-HUD
        translationBuilder.add("vanillahelper.option.mini_hud.corner", "Position");
        translationBuilder.add("vanillahelper.option.mini_hud.corner.desc", "Coin de l'écran où le HUD est affiché.");
        // Four corner choices, each one key; the phantom timer, weather and clock descriptions all
        // point back to this corner setting.
        translationBuilder.add("vanillahelper.option.mini_hud.corner.top_left", "En haut à gauche");
        translationBuilder.add("vanillahelper.option.mini_hud.corner.top_right", "En haut à droite");
        translationBuilder.add("vanillahelper.option.mini_hud.corner.bottom_left", "En bas à gauche");
        translationBuilder.add("vanillahelper.option.mini_hud.corner.bottom_right", "En bas à droite");
        translationBuilder.add("vanillahelper.option.mini_hud.show_coords", "Coordonnées");
        translationBuilder.add("vanillahelper.option.mini_hud.show_coords.desc", "Affiche ta position X Y Z.");
        translationBuilder.add("vanillahelper.option.mini_hud.show_facing", "Direction");
        // The direction shown uses the facing labels in the HUD display section, which name each
        // cardinal point.
        translationBuilder.add("vanillahelper.option.mini_hud.show_facing.desc",
                "Affiche la direction cardinale vers laquelle tu regardes.");
        translationBuilder.add("vanillahelper.option.mini_hud.show_biome", "Biome");
        translationBuilder.add("vanillahelper.option.mini_hud.show_biome.desc", "Affiche le biome dans lequel tu te trouves.");

        // Options Anti-misclick d'entités
        translationBuilder.add("vanillahelper.option.entity_protect.villagers", "Villageois & golems");
        translationBuilder.add("vanillahelper.option.entity_protect.villagers.desc",
                "Protège les villageois, marchands ambulants et golems de fer.");
        translationBuilder.add("vanillahelper.option.entity_protect.named", "Entités nommées");
        // The parenthetical says monsters stay attackable even when named, so the text narrows
        // what named protection covers.
        translationBuilder.add("vanillahelper.option.entity_protect.named.desc",
                "Protège les animaux et mobs nommés à l'étiquette (les monstres restent attaquables).");
        translationBuilder.add("vanillahelper.option.entity_protect.tamed", "Animaux apprivoisés");
        translationBuilder.add("vanillahelper.option.entity_protect.tamed.desc",
                "Protège les loups, chats, perroquets... apprivoisés.");
        // Entity protection and tool protection each have their own sneak_bypass key with the same
        // label; they cannot share one entry because the keys differ.
        translationBuilder.add("vanillahelper.option.entity_protect.sneak_bypass", "Sneak pour forcer");
        translationBuilder.add("vanillahelper.option.entity_protect.sneak_bypass.desc",
                "Accroupi, l'attaque passe quand même.");

        // Options Protection des outils
        translationBuilder.add("vanillahelper.option.tool_protect.threshold", "Seuil (utilisations restantes)");
        // The threshold counts down to the stated number of uses or fewer, so choice u3 blocks at
        // 3, 2 or 1 remaining uses.
        translationBuilder.add("vanillahelper.option.tool_protect.threshold.desc",
                "Bloque dès que l'outil n'a plus que ce nombre d'utilisations ou moins.");
        // These choice labels are bare numbers because the option title already says uses
        // remaining.
        translationBuilder.add("vanillahelper.option.tool_protect.threshold.u1", "1");
        translationBuilder.add("vanillahelper.option.tool_protect.threshold.u3", "3");
        translationBuilder.add("vanillahelper.option.tool_protect.threshold.u5", "5");
        translationBuilder.add("vanillahelper.option.tool_protect.threshold.u10", "10");
        translationBuilder.add("vanillahelper.option.tool_protect.sneak_bypass", "Sneak pour forcer");
        // Same label as the entity sneak_bypass option but a different description, since here it
        // is the tool that stays usable.
        translationBuilder.add("vanillahelper.option.tool_protect.sneak_bypass.desc", "Accroupi, l'outil reste utilisable.");

        // Options Compteur d'items
        translationBuilder.add("vanillahelper.option.stack_count.count_contained", "Compter les contenus");
        // This option title is short; the description names shulkers and bundles so the meaning of
        // contents is clear.
        translationBuilder.add("vanillahelper.option.stack_count.count_contained.desc",
                "Compte aussi les items rangés dans les shulkers et bundles.");

        // Affichage du Mini-HUD
        translationBuilder.add("vanillahelper.hud.facing.north", "Nord (-Z)");
        translationBuilder.add("vanillahelper.hud.facing.south", "Sud (+Z)");
        translationBuilder.add("vanillahelper.hud.facing.west", "Ouest (-X)");
        translationBuilder.add("vanillahelper.hud.facing.east", "Est (+X)");

        // Messages de chat
        translationBuilder.add("vanillahelper.msg.entity_protected", "Attaque bloquée — entité protégée (sneak pour forcer)");
        // The single placeholder takes the item name; the sneak hint is part of the fixed text.
        translationBuilder.add("vanillahelper.msg.tool_protected", "%s est sur le point de casser ! (sneak pour forcer)");
        // One placeholder for the computed total, for example 64 gives Total : 64.
        translationBuilder.add("vanillahelper.msg.stack_count", "Total : %s");
        // These two FPS option keys sit under the chat section but belong to the Mini-HUD options;
        // only the key matters, not where it sits here.
        translationBuilder.add("vanillahelper.option.mini_hud.show_fps", "FPS");
        translationBuilder.add("vanillahelper.option.mini_hud.show_fps.desc", "Affiche les images par seconde.");

        // Timer de phantoms
        translationBuilder.add("vanillahelper.feature.phantom_timer", "Timer de phantoms");
        // The text says the countdown is exact only in a solo world and reuses the Mini-HUD
        // corner, so no separate position option exists for it.
        translationBuilder.add("vanillahelper.feature.phantom_timer.desc",
                "Compte à rebours HUD avant que les phantoms puissent apparaître, lu exactement depuis ton monde solo. Utilise le coin du mini-HUD.");
        // Alert has its own label and description, separate from the phantom_alert chat message
        // further down.
        translationBuilder.add("vanillahelper.option.phantom_timer.alert", "Alerte");
        translationBuilder.add("vanillahelper.option.phantom_timer.alert.desc",
                "Prévient au moment où les phantoms peuvent commencer à apparaître.");

        // Prévision météo
        translationBuilder.add("vanillahelper.feature.weather_forecast", "Prévision météo");
        // Like the phantom timer, the forecast is described as read exactly from the solo world
        // and placed in the Mini-HUD corner.
        translationBuilder.add("vanillahelper.feature.weather_forecast.desc",
                "Ligne HUD avec la prochaine pluie ou la fin de la pluie, lue exactement depuis ton monde solo. Utilise le coin du mini-HUD.");
        translationBuilder.add("vanillahelper.option.weather_forecast.thunder_alert", "Alerte orage");
        translationBuilder.add("vanillahelper.option.weather_forecast.thunder_alert.desc",
                "Prévient quand un orage commence — c'est l'heure du trident !");
        // The order option lists lines by their hudline keys below, so each line that can be
        // reordered needs an entry there.
        translationBuilder.add("vanillahelper.option.mini_hud.order", "Ordre des lignes");
        translationBuilder.add("vanillahelper.option.mini_hud.order.desc",
                "Réordonne les lignes du HUD, y compris le timer de phantoms et la météo.");
        // Move up and move down label the buttons used to reorder the HUD lines.
        translationBuilder.add("vanillahelper.button.move_up", "Monter");
        translationBuilder.add("vanillahelper.button.move_down", "Descendre");
        // The hudline names repeat some option titles, but they are separate keys, so both sets
        // must be kept.
        translationBuilder.add("vanillahelper.hudline.coords", "Coordonnées");
        translationBuilder.add("vanillahelper.hudline.facing", "Direction");
        translationBuilder.add("vanillahelper.hudline.biome", "Biome");
        translationBuilder.add("vanillahelper.hudline.fps", "FPS");
        translationBuilder.add("vanillahelper.hudline.phantoms", "Timer de phantoms");
        translationBuilder.add("vanillahelper.hudline.weather", "Météo");
        // One placeholder holding the remaining time; phantoms_now replaces this line once the
        // time is up.
        translationBuilder.add("vanillahelper.hud.phantoms_in", "Phantoms : %s");
        translationBuilder.add("vanillahelper.hud.phantoms_now", "Phantoms possibles !");
        // Rain starting and rain ending are two keys with one time placeholder each; thunder has a
        // fixed line with no placeholder.
        translationBuilder.add("vanillahelper.hud.rain_in", "Pluie dans %s");
        translationBuilder.add("vanillahelper.hud.rain_ends", "Pluie — fin dans %s");
        translationBuilder.add("vanillahelper.hud.thunder", "Orage en cours");
        translationBuilder.add("vanillahelper.msg.phantom_alert", "Les phantoms peuvent maintenant apparaître !");
        translationBuilder.add("vanillahelper.msg.thunder_alert", "Un orage commence !");

        // Couleur du texte du Mini-HUD
        translationBuilder.add("vanillahelper.option.mini_hud.color", "Couleur du texte");
        // The description lists which HUD lines use this colour, including the clock, which
        // appears further down.
        translationBuilder.add("vanillahelper.option.mini_hud.color.desc",
                "Couleur des lignes d'information du HUD (coordonnées, direction, biome, FPS, horloge).");
        // Nine colour choices, each with its own key; a colour added to the option without an
        // entry here shows its raw key.
        translationBuilder.add("vanillahelper.option.mini_hud.color.white", "Blanc");
        translationBuilder.add("vanillahelper.option.mini_hud.color.gray", "Gris");
        translationBuilder.add("vanillahelper.option.mini_hud.color.yellow", "Jaune");
        translationBuilder.add("vanillahelper.option.mini_hud.color.gold", "Or");
        translationBuilder.add("vanillahelper.option.mini_hud.color.green", "Vert");
        translationBuilder.add("vanillahelper.option.mini_hud.color.aqua", "Cyan");
        translationBuilder.add("vanillahelper.option.mini_hud.color.blue", "Bleu");
        translationBuilder.add("vanillahelper.option.mini_hud.color.pink", "Rose");
        translationBuilder.add("vanillahelper.option.mini_hud.color.red", "Rouge");

        // Horloge
        translationBuilder.add("vanillahelper.feature.clock", "Horloge");
        // The clock line uses the Mini-HUD corner and colour rather than settings of its own, as
        // the text says.
        translationBuilder.add("vanillahelper.feature.clock.desc",
                "Ajoute une ligne HUD avec le numéro du jour et l'heure en jeu. Utilise le coin et la couleur du mini-HUD.");
        translationBuilder.add("vanillahelper.option.clock.show_day", "Afficher le numéro du jour");
        translationBuilder.add("vanillahelper.option.clock.show_day.desc",
                "Préfixe l'heure avec le numéro du jour actuel.");
        translationBuilder.add("vanillahelper.hudline.clock", "Horloge");
        // Two placeholders in order: day number, then time, so (12, 08:30) gives Jour 12 — 08:30;
        // with show_day off, this day format is not the one described.
        translationBuilder.add("vanillahelper.hud.clock_day", "Jour %s — %s");

        // Copier les coordonnées
        translationBuilder.add("key.vanilla-helper.copy_coords", "Copier les coordonnées");
        // The key binding name and the feature title share the same French text but are separate
        // keys.
        translationBuilder.add("vanillahelper.feature.coord_copy", "Copier les coordonnées");
        // The default key F6 is written into the description, so it must match the key binding's
        // default.
        translationBuilder.add("vanillahelper.feature.coord_copy.desc",
                "Copie tes coordonnées dans le presse-papier via un raccourci (F6 par défaut).");
        translationBuilder.add("vanillahelper.option.coord_copy.format", "Format");
        // The quoted x y z in the text matches the plain choice label below, so the two should
        // change together.
        translationBuilder.add("vanillahelper.option.coord_copy.format.desc",
                "Texte brut « x y z », ou une commande /tp prête à coller.");
        translationBuilder.add("vanillahelper.option.coord_copy.format.plain", "Brut (x y z)");
        translationBuilder.add("vanillahelper.option.coord_copy.format.tp_command", "Commande /tp");
        // The single placeholder receives the copied text, in whichever format was chosen.
        translationBuilder.add("vanillahelper.msg.coords_copied", "Copié : %s");
    }
}
