// Stand-in for Minecraft's text box (stubs/): typed text and Backspace edit it while focused, and the
// responder hears each change.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;

import org.jspecify.annotations.Nullable;
import org.lwjgl.glfw.GLFW;

public class EditBox extends AbstractWidget {
    public static final Style SEARCH_HINT_STYLE = Style.EMPTY.withColor(0xAAAAAA);

    private String value = "";
    private int maxLength = 32;
    private @Nullable Component hint;
    private @Nullable Consumer<String> responder;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    public void setHint(Component hint) {
        this.hint = hint;
    }

    public void setResponder(Consumer<String> responder) {
        this.responder = responder;
    }

    public void setMaxLength(int maxLength) {
        // A current value longer than the new limit is left as it is, whereas Minecraft's
        // setMaxLength cuts it and tells the responder.
        this.maxLength = maxLength;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value.length() > maxLength ? value.substring(0, maxLength) : value;
        if (responder != null) {
            responder.accept(this.value);
        }
    }

    @Override
    public Component getMessage() {
        return value.isEmpty() && hint != null ? hint : Component.literal(value);
    }

    @Override
    public boolean charTyped(char character) {
        if (!isFocused()) {
            return false;
        }
        // Appends at the end with no filter, whereas Minecraft inserts only allowed characters at
        // the cursor.
        setValue(value + character);
        return true;
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        if (isFocused() && event.input() == GLFW.GLFW_KEY_BACKSPACE && !value.isEmpty()) {
            setValue(value.substring(0, value.length() - 1));
            return true;
        }
        return false;
    }
}
