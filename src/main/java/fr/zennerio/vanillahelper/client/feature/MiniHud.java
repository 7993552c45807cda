/*
 * Draws a stack of text lines in one screen corner on every HUD frame. extractRenderState walks
 * the line order stored in the options. It builds the coords, facing, biome and FPS lines inline
 * when the mini-HUD is active and their own toggle is on, and it gets the clock, phantom and
 * weather lines from their feature classes, which return null when nothing should show. Null lines
 * are dropped. The rest are placed in the chosen corner: top corners grow downward from the
 * padding, bottom corners are anchored so the block ends near the bottom edge, and right corners
 * right-align each line by its own width.
 */
package fr.zennerio.vanillahelper.client.feature;

import fr.zennerio.vanillahelper.VanillaHelper;
import fr.zennerio.vanillahelper.client.config.VHConfig;
import fr.zennerio.vanillahelper.client.feature.option.VHOptions;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;

/**
 * The mini-HUD: a configurable stack of lines in one corner of the screen. The mini-HUD switch
 * gates the coords, facing, biome and FPS lines; the other lines follow their own features.
 */
public final class MiniHud implements HudElement {
    private static final int PADDING = 4;
    /**
     * Vertical step between consecutive lines, and also the height used to size the block for
     * bottom corners.
     */
    private static final int LINE_HEIGHT = 10;
    private static final int TEXT_COLOR = 0xFFFFFFFF; // shadowed white

    private MiniHud() {}

    public static void init() {
        // Registered last, so it draws after the other HUD elements.
        HudElementRegistry.addLast(VanillaHelper.id("mini_hud"), new MiniHud());
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        Minecraft minecraft = Minecraft.getInstance();
        LocalPlayer player = minecraft.player;
        if (player == null) return; // title screen, loading, or between worlds

        boolean miniHudOn = VHConfig.isActive(VHFeature.MINI_HUD);
        int color = VHOptions.HUD_COLOR.get().rgb;

        // Built in the player's chosen order, skipping disabled or inactive lines. All lines share
        // one colour.
        List<Component> lines = new ArrayList<>();
        // The order list sets both order and membership: a line absent from it is never drawn, and
        // an entry listed twice is drawn twice.
        for (HudLine line : VHOptions.HUD_ORDER.get()) {
            Component text =
                    switch (line) {
                        case COORDS ->
                                miniHudOn && VHOptions.HUD_SHOW_COORDS.get()
                                        ? Component.literal(
                                                        player.blockPosition().getX()
                                                                + " "
                                                                + player.blockPosition().getY()
                                                                + " "
                                                                + player.blockPosition().getZ())
                                                .withColor(color)
                                        : null;
                        // The translation key is built from the direction name, e.g.
                        // "vanillahelper.hud.facing.north".
                        case FACING ->
                                miniHudOn && VHOptions.HUD_SHOW_FACING.get()
                                        ? Component.translatable(
                                                        "vanillahelper.hud.facing."
                                                                + player.getDirection().getName())
                                                .withColor(color)
                                        : null;
                        // When the biome holder has no registry key, unwrapKey is empty and the
                        // line becomes null, so it is skipped. Otherwise its label uses the id's
                        // language key, e.g. "biome.minecraft.plains".
                        case BIOME ->
                                miniHudOn && VHOptions.HUD_SHOW_BIOME.get()
                                        ? player.level()
                                                .getBiome(player.blockPosition())
                                                .unwrapKey()
                                                .map(biome ->
                                                        Component.translatable(
                                                                        biome.identifier()
                                                                                .toLanguageKey(
                                                                                        "biome"))
                                                                .withColor(color))
                                                .orElse(null)
                                        : null;
                        case FPS ->
                                miniHudOn && VHOptions.HUD_SHOW_FPS.get()
                                        ? Component.literal(minecraft.getFps() + " FPS")
                                                .withColor(color)
                                        : null;
                        // These three delegates are called whatever miniHudOn says, so they can
                        // show up while the mini-HUD switch is off.
                        case CLOCK -> Clock.hudLine(minecraft);
                        case PHANTOMS -> PhantomTimer.hudLine(minecraft);
                        case WEATHER -> WeatherForecast.hudLine(minecraft);
                    };
            if (text != null) lines.add(text);
        }
        // With no surviving lines, nothing is drawn at all, not even an empty block.
        if (lines.isEmpty()) return;

        VHOptions.Corner corner = VHOptions.HUD_CORNER.get();
        boolean top = corner == VHOptions.Corner.TOP_LEFT || corner == VHOptions.Corner.TOP_RIGHT;
        boolean left = corner == VHOptions.Corner.TOP_LEFT || corner == VHOptions.Corner.BOTTOM_LEFT;

        Font font = minecraft.font;
        // The starting y for bottom corners comes from the total block height. Example: gui height
        // 240 with three lines gives 240 - 4 - 30 + 1 = 207, so the lines sit at 207, 217 and 227.
        int y = top ? PADDING : graphics.guiHeight() - PADDING - lines.size() * LINE_HEIGHT + 1;
        for (Component line : lines) {
            // x is recomputed per line, so right-aligned lines of different widths share a ragged
            // left edge. Example: gui width 320 and a 50-pixel line give x = 266.
            int x = left ? PADDING : graphics.guiWidth() - PADDING - font.width(line);
            // Each component already carries the HUD colour via withColor. TEXT_COLOR is passed as
            // the base, and true draws the shadow.
            graphics.text(font, line, x, y, TEXT_COLOR, true);
            y += LINE_HEIGHT;
        }
    }
}
