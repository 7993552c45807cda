// Stand-in for Minecraft's in-game GUI (stubs/): the open screen, the HUD elements, overlay and chat messages.
package net.minecraft.client.gui;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.jspecify.annotations.Nullable;

public final class Gui {
    private final Minecraft minecraft;
    private @Nullable Screen screen;

    public Gui(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public @Nullable Screen screen() {
        return screen;
    }

    /** Closes the screen shown (removed) and shows the new one at the GUI size. */
    public void setScreen(@Nullable Screen screen) {
        if (this.screen != null) {
            this.screen.removed();
        }
        // A null screen simply closes here, whereas the game's setScreen puts up the title screen
        // when no world is loaded, or the death screen when the player is dead.
        this.screen = screen;
        if (screen != null) {
            screen.init(minecraft, Minecraft.GUI_WIDTH, Minecraft.GUI_HEIGHT);
        }
    }

    public void setOverlayMessage(Component message) {
        minecraft.show("overlay: " + GuiGraphicsExtractor.describe(message, 0xFFFFFF));
    }

    public void addChatMessage(Component message) {
        minecraft.show("chat: " + GuiGraphicsExtractor.describe(message, 0xFFFFFF));
    }

    public void render(GuiGraphicsExtractor graphics, int mouseX, int mouseY) {
        if (minecraft.player != null) {
            HudElementRegistry.ELEMENTS.values().forEach(element -> element.extractRenderState(graphics, DeltaTracker.ONE));
        }
        if (screen != null) {
            graphics.line("screen " + screen.getClass().getSimpleName() + " \"" + screen.getTitle().getString() + "\"");
            screen.extractRenderState(graphics, mouseX, mouseY, 1.0F);
        }
    }
}
