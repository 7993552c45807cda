// Stand-in for Minecraft's sound event (stubs/).
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public record SoundEvent(Identifier location) {
}
