package fr.zennerio.vanillahelper.client.feature.option;

import com.google.gson.JsonElement;

import fr.zennerio.vanillahelper.client.config.VHConfig;
import fr.zennerio.vanillahelper.client.feature.VHFeature;

import net.minecraft.client.gui.components.AbstractWidget;

/**
 * Une option réglable d'une fonctionnalité, avec sa valeur par défaut, stockée via
 * {@link VHConfig}. Les sous-classes gèrent la (dé)sérialisation et le widget d'affichage.
 */
public abstract class VHOption<T> {
    private final VHFeature feature;
    private final String id;
    private final T defaultValue;

    /**
     * No argument is null-checked. key() and nameKey() dereference feature.
     */
    protected VHOption(VHFeature feature, String id, T defaultValue) {
        this.feature = feature;
        this.id = id;
        this.defaultValue = defaultValue;
    }

    public VHFeature feature() {
        return feature;
    }

    /** Clé de stockage unique, ex. "container_search.auto_focus". */
    public String key() {
        return feature.id() + "." + id;
    }

    /** Clé de traduction du nom, ex. "vanillahelper.option.container_search.auto_focus". */
    public String nameKey() {
        return "vanillahelper.option." + feature.id() + "." + id;
    }

    /** Clé de traduction de la description (info-bulle). */
    public String descriptionKey() {
        return nameKey() + ".desc";
    }

    public T defaultValue() {
        return defaultValue;
    }

    /** Valeur courante, avec repli sur la valeur par défaut si absente ou illisible. */
    public T get() {
        // The config is read on every call with no caching, so a value written by set() is visible
        // on the next get().
        JsonElement raw = VHConfig.getOptionRaw(key());
        if (raw == null) {
            return defaultValue;
        }
        // Any exception from parse, such as a wrong JSON type, yields the default. The bad stored
        // value is left in the config until the next set().
        try {
            return parse(raw);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public void set(T value) {
        VHConfig.setOptionRaw(key(), toJson(value));
    }

    /** Valeur courante sous forme JSON. */
    public JsonElement currentJson() {
        // An unreadable stored value comes back here as the default's JSON, not as the raw stored
        // JSON.
        return toJson(get());
    }

    /**
     * This may throw on unexpected input, because get() catches the exception.
     */
    protected abstract T parse(JsonElement raw);

    protected abstract JsonElement toJson(T value);

    /** Construit le widget (bouton) d'édition de cette option. */
    public abstract AbstractWidget createButton(int width, int height);
}
