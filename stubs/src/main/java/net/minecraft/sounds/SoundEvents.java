// Stand-in for Minecraft's sound events (stubs/).
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public final class SoundEvents {
    /**
     * Minecraft holds these as registry holders, not bare sound events.
     */
    public static final SoundEvent NOTE_BLOCK_PLING = new SoundEvent(Identifier.withDefaultNamespace("block.note_block.pling"));
    public static final SoundEvent UI_BUTTON_CLICK = new SoundEvent(Identifier.withDefaultNamespace("ui.button.click"));

    private SoundEvents() {
    }
}
