package com.valnorex.glovesnbelts.client;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.LivingEntity;

/**
 * The belt mesh shared by every belt type: a single inflated body cuboid using
 * the stock body UV. Every other humanoid part is left empty; only the texture
 * changes per type.
 */
public class BeltModel extends HumanoidModel<LivingEntity> {

	/** How far the belt shell sits outside the body. */
	private static final float INFLATE = 0.4F;

	/** Humanoid parts the belt leaves empty. */
	private static final String[] UNUSED_PARTS = {
			"head", "hat",
			"right_arm", "left_arm",
			"right_leg", "left_leg"};

	public BeltModel(ModelPart root) {
		super(root, RenderType::m_110458_);
	}

	public static LayerDefinition createLayer() {
		MeshDefinition mesh = new MeshDefinition();
		// Unused parts still need an entry because the humanoid constructor looks each one up by
		// name.
		PartPose unused = PartPose.f_171404_;

		PartDefinition root = mesh.m_171576_();
		for (String part : UNUSED_PARTS) {
			root.m_171599_(part, CubeListBuilder.m_171558_(), unused);
		}

		// UV 16,16 with an 8x12x4 box matches the stock body, so a belt texture is laid out like a
		// skin's torso.
		root.m_171599_("body", CubeListBuilder.m_171558_()
						.m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(INFLATE)),
				PartPose.f_171404_);

		// Texture size 64x64 must match the belt textures.
		return LayerDefinition.m_171565_(mesh, 64, 64);
	}
}
