// Stand-in for Minecraft's registry key (stubs/).
package net.minecraft.resources;

public record ResourceKey<T>(Identifier identifier) {
    public static <T> ResourceKey<T> create(String path) {
        return new ResourceKey<>(Identifier.withDefaultNamespace(path));
    }
}
