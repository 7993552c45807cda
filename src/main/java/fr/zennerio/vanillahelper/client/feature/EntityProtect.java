/*
 * Cancels the local player's attacks on protected entities by hooking the attack callback. Each
 * attack first passes the guard checks (client side, not a spectator, feature active, sneak
 * bypass). isProtected then classifies the target by three independent option toggles. Only a
 * protected target returns FAIL, which stops the attack and triggers a throttled overlay notice.
 * lastMessageMillis is the only state kept between attacks.
 */
package fr.zennerio.vanillahelper.client.feature;

import fr.zennerio.vanillahelper.client.config.VHConfig;
import fr.zennerio.vanillahelper.client.feature.option.VHOptions;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Util;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.golem.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.villager.AbstractVillager;
import net.minecraft.world.entity.player.Player;

/**
 * Stops the player from accidentally hurting precious entities: villagers and iron golems, tamed
 * animals, and named friendlies. Attacks on them are cancelled client-side.
 */
public final class EntityProtect {
    // Throttles the overlay message when swinging at several protected entities in a row.
    private static final long MESSAGE_THROTTLE_MILLIS = 1_000L;
    private static long lastMessageMillis;

    private EntityProtect() {}

    public static void init() {
        AttackEntityCallback.EVENT.register((player, level, hand, entity, hitResult) -> {
            // Calls on the integrated server's side and from spectators are passed through
            // untouched, so only the client's own swing is ever cancelled.
            if (!level.isClientSide()
                    || player.isSpectator()
                    || !VHConfig.isActive(VHFeature.ENTITY_PROTECT)) {
                return InteractionResult.PASS;
            }
            if (VHOptions.PROTECT_SNEAK_BYPASS.get() && player.isShiftKeyDown()) {
                return InteractionResult.PASS; // the escape hatch for deliberate attacks
            }
            // PASS hands the attack on to normal processing; only the final FAIL blocks it.
            if (!isProtected(entity)) return InteractionResult.PASS;

            notifyBlocked(player);
            return InteractionResult.FAIL; // cancels the attack
        });
    }

    /**
     * The groups are OR-ed, so any one enabled match protects. Example: a named zombie is never
     * covered by the name rule because it is a Monster, but a named wolf is protected by that rule
     * even when PROTECT_TAMED is off.
     */
    private static boolean isProtected(Entity entity) {
        if (VHOptions.PROTECT_VILLAGERS.get()
                && (entity instanceof AbstractVillager || entity instanceof IronGolem)) {
            return true;
        }
        if (VHOptions.PROTECT_TAMED.get() && entity instanceof TamableAnimal tamable && tamable.isTame()) {
            return true;
        }
        // Named entities, except monsters and players.
        return VHOptions.PROTECT_NAMED.get()
                && entity.hasCustomName()
                && !(entity instanceof Monster)
                && !(entity instanceof Player);
    }

    private static void notifyBlocked(Player player) {
        long now = Util.getMillis();
        // The attack is cancelled on every swing, and only the message is throttled. Example:
        // blocked swings at 0 ms, 400 ms and 1000 ms show the message at 0 and 1000 only.
        if (now - lastMessageMillis >= MESSAGE_THROTTLE_MILLIS) {
            lastMessageMillis = now;
            player.sendOverlayMessage(
                    Component.translatable("vanillahelper.msg.entity_protected")
                            .withStyle(ChatFormatting.YELLOW));
        }
    }
}
