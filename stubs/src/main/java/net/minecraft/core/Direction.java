// Stand-in for Minecraft's direction (stubs/).
package net.minecraft.core;

import java.util.Locale;

public enum Direction {
    DOWN(0, 0), UP(0, 0), NORTH(0, -1), SOUTH(0, 1), WEST(-1, 0), EAST(1, 0);

    /**
     * No vertical step is kept, unlike Minecraft, where DOWN and UP step y by -1 and 1.
     */
    private final int stepX;
    private final int stepZ;

    Direction(int stepX, int stepZ) {
        this.stepX = stepX;
        this.stepZ = stepZ;
    }

    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }

    public int getStepX() {
        return stepX;
    }

    public int getStepZ() {
        return stepZ;
    }
}
