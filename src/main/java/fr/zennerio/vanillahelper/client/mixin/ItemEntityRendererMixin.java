/*
 * Gives each dropped item's render state its despawn countdown by calling DespawnTimer once
 * vanilla has extracted that state, so the renderer draws the countdown along with the rest of the
 * item.
 */
package fr.zennerio.vanillahelper.client.mixin;

import fr.zennerio.vanillahelper.client.feature.DespawnTimer;

import net.minecraft.client.renderer.entity.ItemEntityRenderer;
import net.minecraft.client.renderer.entity.state.ItemEntityRenderState;
import net.minecraft.world.entity.item.ItemEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Puts the despawn countdown on a dropped item once vanilla has filled in its render state.
 */
@Mixin(ItemEntityRenderer.class)
public abstract class ItemEntityRendererMixin {

    /**
     * Injecting at TAIL runs this after vanilla has written every field of the state, so vanilla
     * cannot overwrite what DespawnTimer sets.
     */
    @Inject(method = "extractRenderState", at = @At("TAIL"))
    private void vanillaHelper$showDespawnTimer(final ItemEntity entity, final ItemEntityRenderState state,
            final float partialTick, final CallbackInfo ci) {
        DespawnTimer.apply(entity, state);
    }
}
