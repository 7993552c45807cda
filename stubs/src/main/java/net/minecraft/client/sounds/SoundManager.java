// Stand-in for Minecraft's sound manager (stubs/): a sound played is shown.
package net.minecraft.client.sounds;

import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;

public final class SoundManager {
    private final Minecraft minecraft;

    public SoundManager(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public void play(SimpleSoundInstance sound) {
        minecraft.show(String.format(Locale.ROOT, "sound: %s pitch %.1f", sound.sound().location(), sound.pitch()));
    }
}
