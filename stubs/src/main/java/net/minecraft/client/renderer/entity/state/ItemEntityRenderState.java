// Stand-in for Minecraft's dropped item render state (stubs/).
package net.minecraft.client.renderer.entity.state;

import java.util.Locale;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public class ItemEntityRenderState {
    public ItemStack item = ItemStack.EMPTY;
    public Vec3 position = new Vec3(0, 0, 0);
    public double distanceToCameraSq;
    public @Nullable Component nameTag;
    public @Nullable Vec3 nameTagAttachment;

    /**
     * Minecraft's render state only holds data for drawing; this text stands in for drawing the
     * item and its name tag.
     */
    public String describe() {
        String text = String.format(Locale.ROOT, "dropped %s at %.1f %.1f %.1f", item, position.x(), position.y(), position.z());
        if (nameTag != null && nameTagAttachment != null) {
            text += String.format(Locale.ROOT, " name tag %s %.1f above", GuiGraphicsExtractor.describe(nameTag, 0xFFFFFF),
                    nameTagAttachment.y());
        }
        return text;
    }
}
