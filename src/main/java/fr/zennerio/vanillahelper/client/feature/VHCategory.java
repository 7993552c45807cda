package fr.zennerio.vanillahelper.client.feature;

import net.minecraft.network.chat.Component;

/**
 * When a helper is allowed to run.
 */
public enum VHCategory {
    EVERYWHERE("vanillahelper.category.everywhere"),
    /**
     * These features read integrated-server state; see VHFeature#availableNow.
     */
    SOLO_ONLY("vanillahelper.category.solo");

    private final String labelKey;

    VHCategory(String labelKey) {
        this.labelKey = labelKey;
    }

    /** The translated name of the category. */
    public Component label() {
        return Component.translatable(labelKey);
    }
}
