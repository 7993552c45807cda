/*
 * Checks zoom on the C key through the field of view the render output reports. Held zoom lasts
 * while C is down, and toggle zoom flips on each press and survives ticks. Turning the feature
 * off, or passing through hold mode, returns the view to 70.0.
 */
package fr.zennerio.vanillahelper.client;

import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.zennerio.vanillahelper.client.config.VHConfig;
import fr.zennerio.vanillahelper.client.feature.VHFeature;
import fr.zennerio.vanillahelper.client.feature.option.VHOptions;

import org.junit.jupiter.api.Test;

/** Job 10: zoom on C, held or toggled, through the renderer's field of view. */
class ZoomTest {

    @Test
    void holdingCZoomsAndInToggleModeEachPressFlipsIt() {
        Game.start(true);
        // 23.3 is the normal 70.0 divided by 3; with X2 below it is 35.0.
        assertTrue(Game.run("hold C", "render").contains("fov 23.3"));
        assertTrue(Game.run("release C", "render").contains("fov 70.0"));

        VHOptions.ZOOM_MODE.set(VHOptions.ZoomMode.TOGGLE);
        assertTrue(Game.run("press C", "render").contains("fov 23.3"));
        assertTrue(Game.run("tick 5", "render").contains("fov 23.3"));
        assertTrue(Game.run("press C", "render").contains("fov 70.0"));
    }

    @Test
    void theFactorAppliesAndTheFeatureOffOrLeavingToggleModeEndsTheZoom() {
        Game.start(true);
        VHOptions.ZOOM_FACTOR.set(VHOptions.ZoomFactor.X2);
        assertTrue(Game.run("hold C", "render").contains("fov 35.0"));
        VHConfig.setEnabled(VHFeature.ZOOM, false);
        // The render after the feature is turned off, with C still held, already shows 70.0.
        assertTrue(Game.run("render", "release C").contains("fov 70.0"));

        VHConfig.setEnabled(VHFeature.ZOOM, true);
        VHOptions.ZOOM_MODE.set(VHOptions.ZoomMode.TOGGLE);
        Game.run("press C");
        VHOptions.ZOOM_MODE.set(VHOptions.ZoomMode.HOLD);
        // The tick runs while HOLD is chosen; the check below shows the toggle set by the press
        // above did not survive this switch.
        Game.run("tick");
        VHOptions.ZOOM_MODE.set(VHOptions.ZoomMode.TOGGLE);
        assertTrue(Game.run("render").contains("fov 70.0"), "leaving toggle mode clears the toggle");
    }
}
