// Stand-in for Minecraft's registry lookup (stubs/): the data generator hands one to its providers.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
