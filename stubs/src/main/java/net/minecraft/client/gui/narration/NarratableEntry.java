// Stand-in for Minecraft's narration entry (stubs/): nothing is narrated here.
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
}
