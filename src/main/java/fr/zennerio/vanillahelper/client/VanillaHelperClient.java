/*
 * Client entry point. It loads the saved config and registers a settings key, bound to V by
 * default. It then initializes each feature; Zoom and CoordCopy receive the shared category so
 * they can register their own keys under it. A handler run at the end of every client tick then
 * checks the settings key and opens the settings screen on top of whatever screen is showing.
 */
package fr.zennerio.vanillahelper.client;

import fr.zennerio.vanillahelper.VanillaHelper;
import fr.zennerio.vanillahelper.client.config.VHConfig;
import fr.zennerio.vanillahelper.client.feature.CoordCopy;
import fr.zennerio.vanillahelper.client.feature.DeathCoords;
import fr.zennerio.vanillahelper.client.feature.DurabilityAlert;
import fr.zennerio.vanillahelper.client.feature.EntityProtect;
import fr.zennerio.vanillahelper.client.feature.MiniHud;
import fr.zennerio.vanillahelper.client.feature.PhantomTimer;
import fr.zennerio.vanillahelper.client.feature.StackCount;
import fr.zennerio.vanillahelper.client.feature.ToolProtect;
import fr.zennerio.vanillahelper.client.feature.WeatherForecast;
import fr.zennerio.vanillahelper.client.feature.Zoom;
import fr.zennerio.vanillahelper.client.gui.VHSettingsScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;

import org.lwjgl.glfw.GLFW;

public class VanillaHelperClient implements ClientModInitializer {

    /** Category used for every vanilla-helper keybinding. */
    public static final KeyMapping.Category KEY_CATEGORY = KeyMapping.Category.register(VanillaHelper.id("main"));

    /**
     * Assigned once in onInitializeClient before the tick handler is registered, so the handler
     * never sees it unset.
     */
    private static KeyMapping openSettingsKey;

    @Override
    public void onInitializeClient() {
        // Runs before any feature init so state read during init already comes from disk; a
        // missing file is created with defaults here.
        VHConfig.load();

        openSettingsKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.vanilla-helper.settings", GLFW.GLFW_KEY_V, KEY_CATEGORY));

        Zoom.init(KEY_CATEGORY);
        CoordCopy.init(KEY_CATEGORY);
        DurabilityAlert.init();
        DeathCoords.init();
        MiniHud.init();
        EntityProtect.init();
        ToolProtect.init();
        StackCount.init();
        PhantomTimer.init();
        WeatherForecast.init();

        ClientTickEvents.END_CLIENT_TICK.register(minecraft -> {
            // The loop drains every press queued since the last tick, and each press opens a
            // screen whose parent is the screen shown at that moment.
            while (openSettingsKey.consumeClick()) {
                minecraft.setScreenAndShow(new VHSettingsScreen(minecraft.gui.screen()));
            }
        });
    }
}
