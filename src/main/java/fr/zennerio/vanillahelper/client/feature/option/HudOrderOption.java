/*
 * Keeps the order of the HUD lines, saved as a JSON array of line ids, and opens an editing screen
 * from its button. Reading always yields every HudLine exactly once: the saved order first, then
 * any line the save lacks.
 */
package fr.zennerio.vanillahelper.client.feature.option;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import fr.zennerio.vanillahelper.client.feature.HudLine;
import fr.zennerio.vanillahelper.client.feature.VHFeature;
import fr.zennerio.vanillahelper.client.gui.VHHudOrderScreen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

/** Option d'ordre des lignes du HUD, éditée via {@link fr.zennerio.vanillahelper.client.gui.VHHudOrderScreen}. */
public class HudOrderOption extends VHOption<List<HudLine>> {
    public HudOrderOption(VHFeature feature, String id) {
        super(feature, id, List.of(HudLine.values()));
    }

    @Override
    protected List<HudLine> parse(JsonElement raw) {
        List<HudLine> result = new ArrayList<>();
        // Unknown ids are skipped and repeats keep their first place; with lines A, B, C and a
        // save of B, an unknown id, then B again, the result is B, A, C.
        for (JsonElement element : raw.getAsJsonArray()) {
            HudLine line = HudLine.byId(element.getAsString());
            if (line != null && !result.contains(line)) {
                result.add(line);
            }
        }
        // Les lignes absentes de la liste enregistrée sont ajoutées en fin de liste.
        for (HudLine line : HudLine.values()) {
            if (!result.contains(line)) {
                result.add(line);
            }
        }
        // The returned list is unmodifiable, so an edit must build a new list and go through set.
        return List.copyOf(result);
    }

    @Override
    protected JsonElement toJson(List<HudLine> value) {
        JsonArray array = new JsonArray();
        value.forEach(line -> array.add(line.id()));
        return array;
    }

    @Override
    public AbstractWidget createButton(int width, int height) {
        return Button.builder(Component.translatable("vanillahelper.button.edit"), button -> {
            Minecraft minecraft = Minecraft.getInstance();
            // The screen shown now is handed to the editor together with this option.
            minecraft.gui.setScreen(new VHHudOrderScreen(minecraft.gui.screen(), this));
        }).bounds(0, 0, width, height).build();
    }
}
