// Stand-in for Minecraft's cycle button (stubs/): each click steps to the next value and calls back.
package net.minecraft.client.gui.components;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public class CycleButton<T> extends AbstractWidget {
    private final List<T> values;
    private final Function<T, Component> valueLabel;
    private final Component name;
    private final boolean onlyValue;
    private final OnValueChange<T> onValueChange;
    private T value;

    private CycleButton(int x, int y, int width, int height, Component name, Builder<T> builder, OnValueChange<T> onValueChange) {
        super(x, y, width, height, name);
        this.values = builder.values;
        this.valueLabel = builder.valueLabel;
        this.name = name;
        this.onlyValue = builder.onlyValue;
        this.onValueChange = onValueChange;
        this.value = builder.initialValue.get();
    }

    public static <T> Builder<T> builder(Function<T, Component> valueLabel, Supplier<T> initialValue) {
        return new Builder<>(valueLabel, initialValue);
    }

    public static Builder<Boolean> onOffBuilder(boolean initialValue) {
        return builder((Boolean on) -> Component.translatable(on ? "options.on" : "options.off"), () -> initialValue)
                .withValues(true, false);
    }

    @Override
    public Component getMessage() {
        Component label = valueLabel.apply(value);
        return onlyValue ? label : Component.literal(name.getString() + ": " + label.getString());
    }

    @Override
    public void onClick(MouseButtonEvent event) {
        // Always steps forward, whereas Minecraft's cycle button steps backward while Shift is
        // held.
        value = values.get((values.indexOf(value) + 1) % values.size());
        onValueChange.onValueChange(this, value);
    }

    @FunctionalInterface
    public interface OnValueChange<T> {
        void onValueChange(CycleButton<T> button, T value);
    }

    public static final class Builder<T> {
        private final Function<T, Component> valueLabel;
        private final Supplier<T> initialValue;
        private List<T> values = List.of();
        private boolean onlyValue;

        private Builder(Function<T, Component> valueLabel, Supplier<T> initialValue) {
            this.valueLabel = valueLabel;
            this.initialValue = initialValue;
        }

        @SafeVarargs
        public final Builder<T> withValues(T... values) {
            this.values = List.of(values);
            return this;
        }

        public Builder<T> displayOnlyValue() {
            onlyValue = true;
            return this;
        }

        /**
         * An empty value list is accepted here, whereas Minecraft's create throws
         * IllegalStateException when no values were given.
         */
        public CycleButton<T> create(int x, int y, int width, int height, Component name, OnValueChange<T> onValueChange) {
            return new CycleButton<>(x, y, width, height, name, this, onValueChange);
        }
    }
}
