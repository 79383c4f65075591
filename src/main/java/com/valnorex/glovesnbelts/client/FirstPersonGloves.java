package com.valnorex.glovesnbelts.client;

import com.valnorex.glovesnbelts.item.GloveItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Renders the worn glove in first person, on the viewmodel's arm: the glove
 * model's matching arm copies the given arm's pose and is drawn in its place.
 */
@Mod.EventBusSubscriber(modid = "glovesnbelts", value = Dist.CLIENT)
public final class FirstPersonGloves {
	/** Baked glove models, keyed by glove id and arm shape. */
	private static final Map<String, GloveModel> BAKED = new HashMap<>();

	private FirstPersonGloves() {
	}

	/** Draws the worn glove over the first-person arm the game is drawing, posed as the player model's arm. */
	@SubscribeEvent
	public static void onRenderArm(RenderArmEvent event) {
		AbstractClientPlayer player = event.getPlayer();
		PlayerModel<AbstractClientPlayer> model =
				((PlayerRenderer) Minecraft.m_91087_().m_91290_().m_114382_(player)).m_7200_();
		boolean rightArm = event.getArm() == HumanoidArm.RIGHT;
		renderOnArm(event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), player,
				rightArm ? model.f_102811_ : model.f_102812_, rightArm);
	}

	/**
	 * Paints the player's worn glove, if there is one, on {@code arm}: the
	 * glove's right or left arm takes that part's pose before it is drawn.
	 */
	public static void renderOnArm(PoseStack poseStack, MultiBufferSource buffer, int light,
								   AbstractClientPlayer player, ModelPart arm, boolean rightArm) {
		Optional<GloveItem> worn = GloveItem.equippedOn(player);
		if (worn.isEmpty()) return;
		GloveItem glove = worn.get();
		GloveModel model = modelFor(glove, player);
		// The arm field matching the viewmodel side is chosen, and only that part is drawn, not
		// the whole model.
		ModelPart target = rightArm ? model.f_102811_ : model.f_102812_;
		// The pose must be copied before drawing or the glove stays at its bind pose.
		target.m_104315_(arm);
		VertexConsumer consumer = buffer.m_6299_(RenderType.m_110458_(glove.texture()));
		target.m_104301_(poseStack, consumer, light, OverlayTexture.f_118083_);
	}

	/**
	 * One baked model per glove and arm shape, so slim and wide arms each get a
	 * glove cut to match, as in third person.
	 */
	private static GloveModel modelFor(GloveItem glove, LivingEntity wearer) {
		String id = glove.type().id();
		boolean slim = GloveRenderer.usesSlimArms(wearer);
		// The cache key is id plus arm shape, so one glove can hold two models; entries are never
		// evicted.
		return BAKED.computeIfAbsent(id + (slim ? ":slim" : ":wide"),
				key -> GloveRenderer.bake(id, slim));
	}
}
