/*
 * Lets DropConfirm veto the local player's drop before vanilla handles it, by returning false from
 * drop whenever DropConfirm asks to block.
 */
package fr.zennerio.vanillahelper.client.mixin;

import fr.zennerio.vanillahelper.client.feature.DropConfirm;

import net.minecraft.client.player.LocalPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Cancels a drop-key drop of the main-hand item until the player confirms it.
 */
@Mixin(LocalPlayer.class)
public abstract class LocalPlayerMixin {

    /**
     * Running at HEAD ends a blocked drop before vanilla takes anything from the hand; fullStack
     * is not consulted here.
     */
    @Inject(method = "drop", at = @At("HEAD"), cancellable = true)
    private void vanillaHelper$confirmDrop(final boolean fullStack, final CallbackInfoReturnable<Boolean> cir) {
        // The double cast through Object is the usual mixin way to reach the target instance,
        // since this class is not a LocalPlayer at compile time.
        if (DropConfirm.shouldBlock((LocalPlayer) (Object) this)) {
            // Setting a return value on a cancellable callback returns it at once and skips the
            // rest of drop.
            cir.setReturnValue(false);
        }
    }
}
