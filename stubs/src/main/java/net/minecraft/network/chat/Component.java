// Stand-in for Minecraft's text component (stubs/).
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent literal(String text) {
        return new MutableComponent(text, null, new Object[0]);
    }

    static MutableComponent translatable(String key, Object... args) {
        return new MutableComponent(null, key, args);
    }

    /** The text in the current language, arguments filled in. */
    String getString();

    Style getStyle();

    MutableComponent copy();
}
