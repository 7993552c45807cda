package fr.zennerio.vanillahelper.client.feature.option;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import fr.zennerio.vanillahelper.client.feature.VHFeature;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.network.chat.Component;

/** Option oui/non, affichée comme un bouton On/Off. */
public class BoolOption extends VHOption<Boolean> {
    /**
     * The feature and id together form the storage key and the translation keys, so changing the
     * id string abandons any value already saved.
     */
    public BoolOption(VHFeature feature, String id, boolean defaultValue) {
        super(feature, id, defaultValue);
    }

    @Override
    protected Boolean parse(JsonElement raw) {
        // A JSON array or object throws here, and VHOption.get() then returns the default instead;
        // any other value that is not true or false, such as 1 or "yes", reads as the default too.
        return raw.getAsJsonPrimitive().isBoolean() ? raw.getAsBoolean() : defaultValue();
    }

    @Override
    protected JsonElement toJson(Boolean value) {
        return new JsonPrimitive(value);
    }

    @Override
    public AbstractWidget createButton(int width, int height) {
        // The button starts on the stored value, and each click writes the new value to the config
        // straight away.
        return CycleButton.onOffBuilder(get())
                .displayOnlyValue()
                .create(0, 0, width, height, Component.translatable(nameKey()),
                        (button, value) -> set(value));
    }
}
