/*
 * Saves an enum choice as its lowercased constant name and shows it as a button that cycles
 * through the allowed values, writing each pick through set. Reading compares the stored string
 * with each allowed value's name and falls back to the default when none matches.
 */
package fr.zennerio.vanillahelper.client.feature.option;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import fr.zennerio.vanillahelper.client.feature.VHFeature;

import java.util.Locale;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.network.chat.Component;

/** Option à choix parmi une énumération, cyclée par un bouton. */
public class ChoiceOption<E extends Enum<E>> extends VHOption<E> {
    /**
     * Allowed choices, in the order the button cycles through them; parse recognizes only these.
     */
    private final E[] values;

    public ChoiceOption(VHFeature feature, String id, E defaultValue, E[] values) {
        super(feature, id, defaultValue);
        this.values = values;
    }

    /**
     * Locale.ROOT keeps the stored id the same whatever the system locale; TOP_LEFT becomes
     * top_left.
     */
    private String storageId(E value) {
        return value.name().toLowerCase(Locale.ROOT);
    }

    private Component valueLabel(E value) {
        return Component.translatable(nameKey() + "." + storageId(value));
    }

    @Override
    protected E parse(JsonElement raw) {
        // A stored array or object makes getAsString throw, and get() then returns the default.
        String id = raw.getAsString();
        for (E value : values) {
            if (storageId(value).equals(id)) {
                return value;
            }
        }
        return defaultValue();
    }

    @Override
    protected JsonElement toJson(E value) {
        return new JsonPrimitive(storageId(value));
    }

    @Override
    public AbstractWidget createButton(int width, int height) {
        return CycleButton.builder(this::valueLabel, this::get)
                .withValues(values)
                .displayOnlyValue()
                .create(0, 0, width, height, Component.translatable(nameKey()),
                        (button, value) -> set(value));
    }
}
