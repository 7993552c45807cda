// Stand-in for Minecraft's dropped item renderer (stubs/): fills the render state of each item each frame.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.state.ItemEntityRenderState;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.phys.Vec3;

public class ItemEntityRenderer {
    public void extractRenderState(ItemEntity entity, ItemEntityRenderState state, float partialTick) {
        state.item = entity.getItem();
        state.position = entity.position();
        state.distanceToCameraSq = entity.position().distanceToSqr(Minecraft.getInstance().player.position());
        state.nameTag = entity.getCustomName();
        state.nameTagAttachment = entity.hasCustomName() ? new Vec3(0, 0.5, 0) : null;
    }
}
