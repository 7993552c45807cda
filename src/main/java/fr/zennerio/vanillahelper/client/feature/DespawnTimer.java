package fr.zennerio.vanillahelper.client.feature;

import fr.zennerio.vanillahelper.client.config.VHConfig;
import fr.zennerio.vanillahelper.client.feature.option.VHOptions;

import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.state.ItemEntityRenderState;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.phys.Vec3;

/**
 * Replaces a dropped item's floating name with a countdown to despawn (drops despawn after 5
 * minutes). In singleplayer the item's age is read off the server entity directly; otherwise the
 * client's copy is used.
 */
public final class DespawnTimer {
    // An item entity despawns after 6000 ticks (5 minutes).
    private static final int DESPAWN_AGE_TICKS = 6000;
    // Items with unlimited lifetime report this as their age; treat it as "never despawns".
    private static final int INFINITE_LIFETIME_AGE = Short.MIN_VALUE;
    // Where the countdown sits relative to the item.
    private static final Vec3 TAG_ATTACHMENT = new Vec3(0, 0.7, 0);

    private DespawnTimer() {}

    /**
     * Called after vanilla has filled in the render state. Sets the item's nameTag to a despawn
     * countdown when the feature applies to this item; leaves the state untouched otherwise.
     */
    public static void apply(ItemEntity entity, ItemEntityRenderState state) {
        if (!VHConfig.isActive(VHFeature.DESPAWN_TIMER)) return; // feature off

        int radius = VHOptions.TIMER_RADIUS.get().blocks;
        // Squared comparison avoids a square root; the double cast keeps radius * radius from
        // overflowing int.
        if (state.distanceToCameraSq > (double) radius * radius) return; // too far to see/useful

        if (VHOptions.TIMER_SNEAK_ONLY.get()) {
            // null before a world is joined
            LocalPlayer player = Minecraft.getInstance().player;
            if (player == null || !player.isShiftKeyDown()) return;
        }

        int age = authoritativeAge(entity);
        // Checked before the subtraction, which would otherwise give a huge remaining time for
        // this age.
        if (age == INFINITE_LIFETIME_AGE) return; // never despawns
        int remainingTicks = DESPAWN_AGE_TICKS - age;
        if (remainingTicks <= 0) return; // already aged out; nothing useful to show

        // Example: 21 ticks left gives (21 + 19) / 20 = 2 seconds, 20 ticks gives 1; zero is
        // excluded above.
        int remainingSeconds = (remainingTicks + 19) / 20; // round up to whole seconds
        if (remainingSeconds > VHOptions.TIMER_SHOW_BELOW.get().seconds) return; // too early to show

        state.nameTag = formatRemaining(remainingSeconds);
        // Both fields are set together only when a countdown is shown; otherwise vanilla's own
        // name tag stays.
        state.nameTagAttachment = TAG_ATTACHMENT;
    }

    /**
     * The item entity's age. In an integrated (singleplayer) server it is read off the server-side
     * copy of the entity; otherwise, or if that fails, the client-side value is used.
     */
    private static int authoritativeAge(ItemEntity entity) {
        // Null outside singleplayer, so multiplayer always uses the client-side age.
        IntegratedServer server = Minecraft.getInstance().getSingleplayerServer();
        if (server != null) {
            try {
                ServerLevel level = server.getLevel(entity.level().dimension());
                // Matched by entity id within the same dimension; the instanceof test rejects a
                // missing entity or one of another type.
                if (level != null && level.getEntity(entity.getId()) instanceof ItemEntity serverItem) {
                    return serverItem.getAge();
                }
            } catch (Exception ignored) {
                // server-side lookup failed: fall back to the client's age
            }
        }
        return entity.getAge();
    }

    private static Component formatRemaining(int seconds) {
        // White above 1:00, yellow from 1:00 down to 0:21, red at 0:20 and below.
        ChatFormatting color = seconds > 60 ? ChatFormatting.WHITE : seconds > 20
                ? ChatFormatting.YELLOW
                : ChatFormatting.RED;
        // Example: 75 seconds renders as 1:15.
        return Component.literal(String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60))
                .withStyle(color);
    }
}
