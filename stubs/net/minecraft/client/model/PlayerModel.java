// Stand-in for Minecraft's PlayerModel: the humanoid parts at the stock pivots.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
    public PlayerModel(boolean slim) { super(root(slim), RenderType::m_110458_); }

    private static ModelPart root(boolean slim) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        float armY = slim ? 2.5F : 2.0F;
        String[] names = {"head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"};
        float[][] pivots = {{0, 0}, {0, 0}, {0, 0}, {-5, armY}, {5, armY}, {-1.9F, 12}, {1.9F, 12}};
        for (int i = 0; i < names.length; i++) {
            // Parts get pivots but no cubes here, unlike the game's player mesh, which also has
            // cubes and jacket, sleeve and pants parts.
            root.m_171599_(names[i], CubeListBuilder.m_171558_(), PartPose.m_171419_(pivots[i][0], pivots[i][1], 0));
        }
        return LayerDefinition.m_171565_(mesh, 64, 64).bakeRoot();
    }
}
