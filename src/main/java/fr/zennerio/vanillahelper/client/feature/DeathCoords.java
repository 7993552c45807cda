package fr.zennerio.vanillahelper.client.feature;

import fr.zennerio.vanillahelper.client.config.VHConfig;
import fr.zennerio.vanillahelper.client.feature.option.VHOptions;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;

/**
 * Remembers where the player last died and, once they respawn, posts the coordinates in chat.
 * Dropped items despawn after 5 minutes, so we warn before that and discard the position shortly
 * after it lapses. All of this is client-side state only.
 */
public final class DeathCoords {
    // Dropped items despawn this many ticks (5 minutes) after death.
    private static final int DESPAWN_TICKS = 6000;
    // When the warning fires: one minute before the drops despawn.
    private static final int WARNING_TICKS = DESPAWN_TICKS - 60 * 20;

    /**
     * Death state as of the previous tick; comparing it with the current state finds the tick of
     * death and the tick of respawn.
     */
    private static boolean wasDead;
    private static @Nullable BlockPos deathPos;
    private static @Nullable ResourceKey<Level> deathDimension;
    private static long ticksSinceDeath;
    private static boolean warned;

    private DeathCoords() {}

    public static void init() {
        ClientTickEvents.END_CLIENT_TICK.register(DeathCoords::tick);
    }

    private static void tick(Minecraft client) {
        LocalPlayer player = client.player;

        // Clearing deathPos is enough: the dimension, counter and warned flag are only read while
        // deathPos is set, and a new death resets them.
        if (player == null) { // left the world: drop all state
            wasDead = false;
            deathPos = null;
            return;
        }
        // Returns before wasDead is updated, so while the feature is off the death timer does not
        // advance.
        if (!VHConfig.isActive(VHFeature.DEATH_COORDS)) return;

        boolean dead = player.isDeadOrDying();
        if (dead && !wasDead) { // just died: remember where
            deathPos = player.blockPosition();
            deathDimension = player.level().dimension();
            ticksSinceDeath = 0;
            warned = false;
        } else if (!dead && wasDead && deathPos != null) { // just respawned: report
            player.sendSystemMessage(
                    Component.translatable(
                                    "vanillahelper.msg.death_coords",
                                    deathPos.getX(),
                                    deathPos.getY(),
                                    deathPos.getZ(),
                                    deathDimension == null
                                            ? "?"
                                            : deathDimension.identifier().getPath())
                            .withStyle(ChatFormatting.GOLD));
        }
        wasDead = dead;

        if (deathPos == null) return;
        // Counts client ticks from the death tick, whether the player is still dead or has
        // respawned.
        ticksSinceDeath++;

        // Forget the spot a little after the drops would have despawned.
        if (ticksSinceDeath > DESPAWN_TICKS + 100) {
            // Past 6100 ticks nothing more is tracked, so no warning can fire after this.
            deathPos = null;
            return;
        }

        // Fires once the counter reaches 4800 (6000 - 60 * 20). If the option is off at that
        // point, it can still fire later once it is turned on, until the position is forgotten.
        if (!warned
                && ticksSinceDeath >= WARNING_TICKS
                && VHOptions.DEATH_DESPAWN_WARNING.get()) {
            warned = true; // one-shot: warn once
            player.sendOverlayMessage(
                    Component.translatable("vanillahelper.msg.death_warning")
                            .withStyle(ChatFormatting.RED));
            client.getSoundManager()
                    .play(SimpleSoundInstance.forUI(SoundEvents.NOTE_BLOCK_PLING, 0.6f));
        }
    }
}
