package fr.zennerio.vanillahelper.client.search;

import fr.zennerio.vanillahelper.client.feature.option.VHOptions;

import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.BundleContents;
import net.minecraft.world.item.component.ItemContainerContents;

/**
 * Session query holder and item matching for the container search box.
 *
 * <p>Matching looks at the item's displayed name and registry path, optionally
 * at its tooltip and at the items it contains. Results are cached per
 * {@link ItemStack} instance, and the whole cache is dropped whenever the query
 * or the toggles change, or when it grows past its limit.</p>
 */
public final class ContainerSearch {

    /** Cap on cached stacks, so the cache cannot grow forever. */
    private static final int CACHE_LIMIT = 2048;

    /**
     * Keyed by instance, not by item equality; a cached result stays until the next clear.
     */
    private static final Map<ItemStack, Boolean> CACHE = new IdentityHashMap<>();
    private static String lastQuery  = "";
    private static boolean lastSearchTooltips = true;
    private static boolean lastSearchContained = true;

    private static String sessionQuery = "";

    private ContainerSearch() {
    }

    /** The last query typed during this game session (used when reopening a container). */
    public static String sessionQuery() {
        return sessionQuery;
    }

    /** Remembers the current query for the next container that opens this session. */
    public static void setSessionQuery(final String query) {
        sessionQuery = query;
    }

    /**
     * @return {@code true} if {@code query} matches {@code stack}, case-insensitively;
     *         an empty (or blank) query matches everything.
     */
    public static boolean matches(final ItemStack stack, final String rawQuery) {
        // The root locale keeps case folding independent of the system language.
        final String query = rawQuery.trim().toLowerCase(Locale.ROOT);
        if (query.isEmpty()) {
            return true;
        }
        if (stack.isEmpty()) {
            return false;
        }

        final boolean searchTooltips = VHOptions.SEARCH_TOOLTIPS.get();
        final boolean searchContained = VHOptions.SEARCH_CONTAINED.get();
        // The limit is checked before inserting, so the map can reach 2049 entries before it is
        // cleared.
        if (!query.equals(lastQuery) || searchTooltips != lastSearchTooltips
                || searchContained != lastSearchContained || CACHE.size() > CACHE_LIMIT) {
            CACHE.clear();
            lastQuery = query;
            lastSearchTooltips = searchTooltips;
            lastSearchContained = searchContained;
        }

        final Boolean cached = CACHE.get(stack);
        if (cached != null) {
            return cached;
        }
        // Contained items are only checked when the stack itself does not match.
        final boolean result = matchesStack(stack, query, searchTooltips)
                || (searchContained && matchesContainedItems(stack, query, searchTooltips));
        CACHE.put(stack, result);
        return result;
    }

    /**
     * Drops the match cache and forgets the last query.
     */
    public static void clearCache() {
        CACHE.clear();
        // With no recorded query, the next non-empty query always counts as changed.
        lastQuery = "";
    }

    private static boolean matchesStack(final ItemStack stack, final String query, final boolean searchTooltips) {
        // 1) Displayed name
        if (stack.getHoverName().getString().toLowerCase(Locale.ROOT).contains(query)) {
            return true;
        }
        // 2) Registry path ("diamond_sword"), with spaces in the query read as underscores
        if (BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()
                .contains(query.replace(' ', '_'))) {
            return true;
        }
        return searchTooltips && matchesTooltip(stack, query);
    }

    private static boolean matchesTooltip(final ItemStack stack, final String query) {
        // The tooltip is built for the current client, so its text can differ between calls.
        try {
            for (final Component line : Screen.getTooltipFromItem(Minecraft.getInstance(), stack)) {
                if (line.getString().toLowerCase(Locale.ROOT).contains(query)) {
                    return true;
                }
            }
        } catch (final Exception ignored) {
            // A failing tooltip counts as no match for this stack.
        }
        return false;
    }

    /** Matches the items stored inside containers/bundles the item may carry. */
    private static boolean matchesContainedItems(final ItemStack stack, final String query, final boolean searchTooltips) {
        final ItemContainerContents container = stack.get(DataComponents.CONTAINER);
        if (container != null
                && container.nonEmptyItemCopyStream().anyMatch(s -> matchesStack(s, query, searchTooltips))) {
            return true;
        }
        final BundleContents bundle = stack.get(DataComponents.BUNDLE_CONTENTS);
        return bundle != null
                && bundle.itemCopyStream().anyMatch(s -> matchesStack(s, query, searchTooltips));
    }
}
