package fr.zennerio.vanillahelper.client.feature;

import fr.zennerio.vanillahelper.client.config.VHConfig;
import fr.zennerio.vanillahelper.client.feature.option.VHOptions;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;

import org.lwjgl.glfw.GLFW;

/**
 * Holds a key that switches the field of view to a zoomed value, in "hold" or "toggle" mode.
 */
public final class Zoom {
    /** The held or toggled zoom key, registered in the mod's key category. */
    private static KeyMapping zoomKey;
    /** Toggle state, flipped by each key press when {@link VHOptions#ZOOM_MODE} is {@code TOGGLE}. */
    private static boolean toggled;

    private Zoom() {}

    /**
     * Registers the zoom key and its tick state logic.
     *
     * @param category the mod's key category
     */
    public static void init(KeyMapping.Category category) {
        // Default key: C.
        zoomKey = KeyMappingHelper.registerKeyMapping(
                new KeyMapping("key.vanilla-helper.zoom", GLFW.GLFW_KEY_C, category));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Clicks are drained every tick even in hold mode or with the feature off, so those
            // presses can't flip the toggle later. Leaving toggle mode clears the toggled state.
            boolean toggle = VHOptions.ZOOM_MODE.get() == VHOptions.ZoomMode.TOGGLE && VHConfig.isActive(VHFeature.ZOOM);
            // In toggle mode, each press flips the zoomed state.
            while (zoomKey.consumeClick()) if (toggle) toggled = !toggled;
            // Leaving toggle mode (or the feature) snaps back to hold mode's default.
            if (!toggle) toggled = false;
        });
    }

    /**
     * Whether the zoom is currently on.
     * <p>
     * It is on while the key is held, or after a press in toggle mode.
     */
    public static boolean isZooming() {
        // zoomKey is null until init runs.
        if (zoomKey == null || !VHConfig.isActive(VHFeature.ZOOM)) return false;
        // In hold mode the toggled flag is ignored.
        return VHOptions.ZOOM_MODE.get() == VHOptions.ZoomMode.TOGGLE ? toggled : zoomKey.isDown();
    }

    /**
     * The field of view to render with: reduced by {@link VHOptions#ZOOM_FACTOR} while zooming,
     * the given {@code fov} otherwise.
     *
     * @param fov the base field of view in degrees
     */
    public static float apply(float fov) {
        // The base field of view is divided by the factor. With a factor of 2, 70 degrees becomes
        // 35.
        return isZooming() ? fov / VHOptions.ZOOM_FACTOR.get().factor : fov;
    }
}
