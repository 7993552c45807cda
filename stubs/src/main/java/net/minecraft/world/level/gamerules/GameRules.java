// Stand-in for Minecraft's game rules (stubs/).
package net.minecraft.world.level.gamerules;

import java.util.HashMap;
import java.util.Map;

public final class GameRules {
    /**
     * This is the only rule defined here, while Minecraft defines many.
     */
    public static final Key<Boolean> SPAWN_PHANTOMS = new Key<>(true);

    private final Map<Key<?>, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        return (T) values.getOrDefault(key, key.defaultValue);
    }

    public <T> void set(Key<T> key, T value) {
        values.put(key, value);
    }

    public static final class Key<T> {
        private final T defaultValue;

        private Key(T defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
