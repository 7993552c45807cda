// Stand-in for Minecraft's renderer (stubs/): the field of view of each frame.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;

public class GameRenderer {
    private final Minecraft minecraft;

    public GameRenderer(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public float getFov(float partialTick) {
        return minecraft.options.fov;
    }
}
