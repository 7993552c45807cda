package fr.zennerio.vanillahelper.client.feature;

import fr.zennerio.vanillahelper.client.config.VHConfig;
import fr.zennerio.vanillahelper.client.feature.option.VHOptions;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.level.gamerules.GameRules;

import org.jspecify.annotations.Nullable;

/**
 * Tracks {@link net.minecraft.stats.Stats#TIME_SINCE_REST}, the ticks spent awake, and
 * counts down the 72 000 ticks (one hour) after which the server may spawn phantoms. It warns
 * when they are close and again the moment they become possible, and can alert on the
 * transition.
 */
public final class PhantomTimer {
    /** The minimum value of {@code TIME_SINCE_REST} at which phantoms can spawn. */
    private static final int PHANTOM_MIN_TICKS = 72_000;

    /** Within this many ticks of {@link #PHANTOM_MIN_TICKS}, the HUD countdown turns yellow. */
    private static final int WARN_SOON_TICKS = 12_000;

    private PhantomTimer() {}

    /**
     * The threshold state seen on the previous tick. The alert fires only when this changes from
     * false to true, so it sounds once per crossing rather than on every tick past the threshold.
     */
    private static boolean phantomsWereAble;

    /** Registers the client-side tick handler that fires the threshold alert. */
    public static void init() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.player == null) {
                // Reset while there is no player, so a world that is joined already past the
                // threshold still triggers the alert once.
                phantomsWereAble = false;
                return;
            }
            if (!VHConfig.isActive(VHFeature.PHANTOM_TIMER)) return;
            Integer timeSinceRest = timeSinceRest(client);
            // When the stat is unreadable (e.g. the game rule is off), the previous state is kept
            // rather than reset.
            if (timeSinceRest == null) return;

            boolean able = timeSinceRest >= PHANTOM_MIN_TICKS;
            if (able && !phantomsWereAble && VHOptions.PHANTOM_ALERT.get()) {
                client.player.sendOverlayMessage(
                        Component.translatable("vanillahelper.msg.phantom_alert").withStyle(ChatFormatting.RED));
                client.getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.NOTE_BLOCK_PLING, 0.5F));
            }
            // Updated even when the alert option is off, so turning the option on later doesn't
            // fire for a crossing that already happened.
            phantomsWereAble = able;
        });
    }

    /**
     * The countdown (or "now possible") HUD line.
     * <p>
     * Returns {@code null} when remaining time couldn't be read.
     *
     * @param client the active client
     */
    public static @Nullable Component hudLine(Minecraft client) {
        if (!VHConfig.isActive(VHFeature.PHANTOM_TIMER)) return null;
        Integer timeSinceRest = timeSinceRest(client);
        if (timeSinceRest == null) return null;

        // For example, 60 000 ticks awake leaves 12 000, which is already yellow. At 72 000 or
        // more this is zero or negative.
        int remaining = PHANTOM_MIN_TICKS - timeSinceRest;
        if (remaining <= 0) {
            return Component.translatable("vanillahelper.hud.phantoms_now").withStyle(ChatFormatting.RED);
        }

        ChatFormatting color = remaining <= WARN_SOON_TICKS ? ChatFormatting.YELLOW : ChatFormatting.GRAY;
        return Component.translatable("vanillahelper.hud.phantoms_in", Ticks.format(remaining))
                        .withStyle(color);
    }

    /**
     * Reads the local player's "time since rest" from the integrated server, or {@code null}
     * when phantom spawning is disabled by game rule, or the value can't be read.
     */
    private static @Nullable Integer timeSinceRest(Minecraft client) {
        IntegratedServer server = client.getSingleplayerServer();
        LocalPlayer player = client.player;
        if (server == null || player == null) return null;
        try {
            // Stats live on the server-side player, looked up by the local player's UUID.
            ServerPlayer serverPlayer = server.getPlayerList().getPlayer(player.getUUID());
            if (serverPlayer == null || !(serverPlayer.level() instanceof ServerLevel level)) return null;
            // Boolean.TRUE.equals makes a null rule value count as disabled.
            if (!Boolean.TRUE.equals(level.getGameRules().get(GameRules.SPAWN_PHANTOMS))) return null;
            return serverPlayer.getStats().getValue(Stats.CUSTOM, Stats.TIME_SINCE_REST);
        } catch (Exception e) {
            return null;
        }
    }
}
