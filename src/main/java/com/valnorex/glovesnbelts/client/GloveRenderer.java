package com.valnorex.glovesnbelts.client;

import com.valnorex.glovesnbelts.item.GloveItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

/**
 * Renders whatever glove is worn, through Curios. One implementation serves
 * every glove; the texture follows the item.
 *
 * <p>A model is baked per glove and arm shape on first render and reused.
 */
public class GloveRenderer implements ICurioRenderer {
	private final Map<String, GloveModel> baked = new HashMap<>();

	@Override
	public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack,
																		   SlotContext slotContext,
																		   PoseStack poseStack,
																		   RenderLayerParent<T, M> renderLayerParent,
																		   MultiBufferSource buffer,
																		   int light,
																		   float limbSwing,
																		   float limbSwingAmount,
																		   float partialTicks,
																		   float ageInTicks,
																		   float netHeadYaw,
																		   float headPitch) {
		if (!(stack.m_41720_() instanceof GloveItem glove)) return;

		LivingEntity wearer = slotContext.entity();
		GloveModel model = modelFor(glove, wearer);

		// Follow the parent's animated humanoid arms when there are some;
		// otherwise follow the wearer's body rotations.
		EntityModel<T> parent = renderLayerParent.m_7200_();
		// Copying the baby and crouch flags keeps the arms offset like the parent's.
		if (parent instanceof HumanoidModel<?> humanoid) {
			model.f_102610_ = humanoid.f_102610_;
			model.f_102817_ = humanoid.f_102817_;
			// Both arms copy the parent's pose because the model draws both, even if only one hand
			// shows.
			model.f_102811_.m_104315_(humanoid.f_102811_);
			model.f_102812_.m_104315_(humanoid.f_102812_);
		} else {
			ICurioRenderer.followBodyRotations(wearer, model);
		}

		VertexConsumer consumer = buffer.m_6299_(RenderType.m_110458_(glove.texture()));
		model.m_7695_(poseStack, consumer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
	}

	/**
	 * One baked model per glove and arm shape, so slim and wide arms each get a
	 * glove cut to match.
	 */
	private GloveModel modelFor(GloveItem glove, LivingEntity wearer) {
		String id = glove.type().id();
		boolean slim = usesSlimArms(wearer);
		// Keys separate slim and wide so the two shapes never share a baked model.
		return baked.computeIfAbsent(id + (slim ? ":slim" : ":wide"),
				key -> bake(id, slim));
	}

	/** Whether the wearer is a client player using the slim skin model. */
	static boolean usesSlimArms(LivingEntity wearer) {
		// Anything that is not a client player, such as a mob wearing the glove, gets wide arms.
		return wearer instanceof AbstractClientPlayer player && "slim".equals(player.m_108564_());
	}

	/** Bakes the layer of the given glove for the given arm shape. */
	static GloveModel bake(String glove, boolean slim) {
		// Needs the layer for this glove and shape to have been registered under that lookup, or
		// baking fails.
		return new GloveModel(Minecraft.m_91087_()
				.m_167973_().m_171103_(GlovesAndBeltsClient.gloves(glove, slim)));
	}
}
