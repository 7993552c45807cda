// Stand-in for Minecraft's interaction result (stubs/).
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, FAIL, PASS
}
