// Stand-in for Minecraft's key event (stubs/): a GLFW key code and modifiers.
package net.minecraft.client.input;

import com.mojang.blaze3d.platform.InputConstants;

import org.lwjgl.glfw.GLFW;

public record KeyEvent(int input, int modifiers) {
    public boolean isEscape() {
        return input == GLFW.GLFW_KEY_ESCAPE;
    }

    public boolean hasControlDownWithQuirk() {
        return (modifiers & InputConstants.MOD_CONTROL) != 0;
    }
}
