// Stand-in for Minecraft's options (stubs/): the vanilla keys the game handles and the field of view.
package net.minecraft.client;

import net.minecraft.resources.Identifier;

import org.lwjgl.glfw.GLFW;

public final class Options {
    private static final KeyMapping.Category GAMEPLAY = KeyMapping.Category.register(Identifier.withDefaultNamespace("gameplay"));

    public final KeyMapping keyDrop = register(new KeyMapping("key.drop", GLFW.GLFW_KEY_Q, GAMEPLAY));
    public final KeyMapping keyShift = register(new KeyMapping("key.sneak", GLFW.GLFW_KEY_LEFT_SHIFT, GAMEPLAY));
    public final KeyMapping keyInventory = register(new KeyMapping("key.inventory", GLFW.GLFW_KEY_E, GAMEPLAY));
    public int fov = 70;

    private static KeyMapping register(KeyMapping mapping) {
        KeyMapping.ALL.add(mapping);
        return mapping;
    }
}
