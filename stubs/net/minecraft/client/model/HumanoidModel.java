// Stand-in for Minecraft's HumanoidModel: the seven humanoid parts and their drawing.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.function.Function;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
    public final ModelPart f_102810_;
    public final ModelPart f_102811_;
    public final ModelPart f_102812_;
    public boolean f_102817_;
    private final List<ModelPart> parts;

    /**
     * The render-type function is ignored here, unlike the game's model, which keeps it.
     */
    public HumanoidModel(ModelPart root, Function<ResourceLocation, RenderType> renderType) {
        this.parts = List.of(root.getChild("head"), root.getChild("hat"), root.getChild("body"),
                root.getChild("right_arm"), root.getChild("left_arm"), root.getChild("right_leg"), root.getChild("left_leg"));
        this.f_102810_ = parts.get(2);
        this.f_102811_ = parts.get(3);
        this.f_102812_ = parts.get(4);
    }

    public void copyPropertiesTo(HumanoidModel<?> model) {
        model.f_102610_ = f_102610_;
        model.f_102817_ = f_102817_;
        for (int i = 0; i < parts.size(); i++) model.parts.get(i).m_104315_(parts.get(i));
    }

    /**
     * Colour is ignored here; the game tints each vertex with it.
     */
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay,
                        float red, float green, float blue, float alpha) {
        parts.forEach(part -> part.m_104301_(poseStack, consumer, light, overlay));
    }
}
