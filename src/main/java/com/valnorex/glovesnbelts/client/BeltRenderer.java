package com.valnorex.glovesnbelts.client;

import com.valnorex.glovesnbelts.item.BeltItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

/**
 * Renders the worn belt through Curios. One implementation serves every belt:
 * the model is shared and the texture follows the item.
 */
public class BeltRenderer implements ICurioRenderer {
	/**
	 * Baked lazily because model layers are not ready when the renderer is constructed.
	 */
	private BeltModel model;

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
		if (!(stack.m_41720_() instanceof BeltItem belt)) return;

		LivingEntity wearer = slotContext.entity();
		BeltModel beltModel = model();

		// Follow the parent's animated humanoid pose when there is one (the belt
		// only has a body to copy); otherwise follow the wearer's body rotations.
		EntityModel<T> parent = renderLayerParent.m_7200_();
		// The baby and crouch flags are copied too, since they shift the body in the humanoid
		// render.
		if (parent instanceof HumanoidModel<?> humanoid) {
			beltModel.f_102610_ = humanoid.f_102610_;
			beltModel.f_102817_ = humanoid.f_102817_;
			// Only the body pose is copied; the belt has no other geometry to place.
			beltModel.f_102810_.m_104315_(humanoid.f_102810_);
		} else {
			ICurioRenderer.followBodyRotations(wearer, beltModel);
		}

		VertexConsumer consumer = buffer.m_6299_(RenderType.m_110458_(belt.texture()));
		// Drawn with a white, fully opaque tint and no hurt overlay.
		beltModel.m_7695_(poseStack, consumer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
	}

	/** Baked on first render and reused. */
	private BeltModel model() {
		// Not thread-guarded; it assumes rendering from the single render thread.
		if (model == null) {
			model = new BeltModel(Minecraft.m_91087_().m_167973_()
					.m_171103_(GlovesAndBeltsClient.BELT));
		}
		return model;
	}
}
