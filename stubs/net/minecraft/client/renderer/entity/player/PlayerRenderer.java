// Stand-in for Minecraft's PlayerRenderer: the player model, and the game's first-person arm step.
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.common.MinecraftForge;

public class PlayerRenderer extends EntityRenderer<AbstractClientPlayer>
        implements RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    private final PlayerModel<AbstractClientPlayer> model;

    public PlayerRenderer(boolean slim) { this.model = new PlayerModel<>(slim); }

    @Override
    public PlayerModel<AbstractClientPlayer> m_7200_() { return model; }

    /**
     * Only posts the arm event here; in the game the event comes before this call, which draws the
     * arm and sleeve.
     */
    public void renderRightHand(PoseStack poseStack, MultiBufferSource buffer, int light, AbstractClientPlayer player) {
        MinecraftForge.EVENT_BUS.post(new RenderArmEvent(poseStack, buffer, light, player, HumanoidArm.RIGHT));
    }

    public void renderLeftHand(PoseStack poseStack, MultiBufferSource buffer, int light, AbstractClientPlayer player) {
        MinecraftForge.EVENT_BUS.post(new RenderArmEvent(poseStack, buffer, light, player, HumanoidArm.LEFT));
    }
}
