/*
 * Holds a set of item identifiers, empty by default, saved as a JSON array of identifier strings
 * and edited on a screen opened by its button.
 */
package fr.zennerio.vanillahelper.client.feature.option;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import fr.zennerio.vanillahelper.client.feature.VHFeature;
import fr.zennerio.vanillahelper.client.gui.VHItemListScreen;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

/** Option de liste d'items (identifiants {@link Identifier}), éditée via {@link fr.zennerio.vanillahelper.client.gui.VHItemListScreen}. */
public class ItemListOption extends VHOption<Set<Identifier>> {
    public ItemListOption(VHFeature feature, String id) {
        super(feature, id, Set.of());
    }

    @Override
    protected Set<Identifier> parse(JsonElement raw) {
        Set<Identifier> result = new HashSet<>();
        for (JsonElement element : raw.getAsJsonArray()) {
            // A string that does not parse as an identifier, such as one containing a space, is
            // dropped rather than failing the whole read; a non-array value still throws and get()
            // returns the empty default.
            Identifier parsed = Identifier.tryParse(element.getAsString());
            if (parsed != null) {
                result.add(parsed);
            }
        }
        // Duplicates collapse in the HashSet, and the copy returned cannot be modified.
        return Set.copyOf(result);
    }

    @Override
    protected JsonElement toJson(Set<Identifier> value) {
        JsonArray array = new JsonArray();
        // Sorting makes the saved array depend only on the set's contents, not on hash order.
        value.stream().map(Identifier::toString).sorted().forEach(array::add);
        return array;
    }

    @Override
    public AbstractWidget createButton(int width, int height) {
        return Button.builder(Component.translatable("vanillahelper.button.edit"), button -> {
            Minecraft minecraft = Minecraft.getInstance();
            minecraft.gui.setScreen(new VHItemListScreen(minecraft.gui.screen(), this));
        }).bounds(0, 0, width, height).build();
    }
}
