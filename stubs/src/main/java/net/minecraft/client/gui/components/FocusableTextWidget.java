// Stand-in for Minecraft's text widget (stubs/).
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class FocusableTextWidget extends AbstractWidget {
    private FocusableTextWidget(Component message, Font font) {
        super(0, 0, font.width(message) + 8, font.lineHeight + 8, message);
    }

    public static Builder builder(Component message, Font font) {
        return new Builder(message, font);
    }

    public enum BackgroundFill {
        ON_FOCUS
    }

    public static final class Builder {
        private final Component message;
        private final Font font;

        private Builder(Component message, Font font) {
            this.message = message;
            this.font = font;
        }

        /**
         * Ignores its argument, as backgroundFill does, whereas Minecraft keeps both settings for
         * drawing the border and fill.
         */
        public Builder alwaysShowBorder(boolean alwaysShowBorder) {
            return this;
        }

        public Builder backgroundFill(BackgroundFill backgroundFill) {
            return this;
        }

        public FocusableTextWidget build() {
            return new FocusableTextWidget(message, font);
        }
    }
}
