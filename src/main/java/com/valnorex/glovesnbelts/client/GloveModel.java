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
 * Glove geometry on both humanoid arms, built from the glove's
 * {@link GloveParts} on a 128x128 texture. Every other humanoid part is empty.
 */
public class GloveModel extends HumanoidModel<LivingEntity> {

	/** Humanoid parts the glove leaves empty. */
	private static final String[] UNUSED_PARTS = {
			"head", "hat",
			"body",
			"right_leg", "left_leg"};

	public GloveModel(ModelPart root) {
		super(root, RenderType::m_110458_);
	}

	/**
	 * Builds the layer for one glove, placing its parts for the wide or slim
	 * arm shape.
	 */
	public static LayerDefinition createLayer(String glove, boolean slim) {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();
		PartPose unused = PartPose.f_171404_;

		for (String part : UNUSED_PARTS) {
			root.m_171599_(part, CubeListBuilder.m_171558_(), unused);
		}

		CubeListBuilder right = CubeListBuilder.m_171558_();
		CubeListBuilder left = CubeListBuilder.m_171558_();
		// Right-arm parts measure from the right arm's edge; left-arm parts are
		// mirrored from the left arm's edge. Slim arms have narrower edges.
		float rightEdge = slim ? -2.5F : -3.0F;
		float leftEdge = slim ? 2.5F : 3.0F;
		for (GloveParts.Part part : GloveParts.of(glove)) {
			// For a left part with x 1 and width 2 on wide arms, the cube starts at 3 - 1 - 2 = 0,
			// mirroring a right part at -3 + 1 = -2.
			float x = part.right() ? rightEdge + part.x() : leftEdge - part.x() - part.w();
			(part.right() ? right : left).m_171514_(part.u(), part.v())
					.m_171488_(x, part.y(), part.z(), part.w(), part.h(), part.d(),
							new CubeDeformation(part.gx(), part.gy(), part.gz()));
		}

		// Slim arms pivot half a unit lower.
		float y = slim ? 2.5F : 2.0F;
		// Pivots sit at x of minus and plus 5, as in the stock humanoid arms.
		root.m_171599_("right_arm", right, PartPose.m_171419_(-5.0F, y, 0.0F));
		root.m_171599_("left_arm", left, PartPose.m_171419_(5.0F, y, 0.0F));
		// Texture size 128x128 must match the glove textures and the part UVs.
		return LayerDefinition.m_171565_(mesh, 128, 128);
	}
}
