// Stand-in for Minecraft's ModelPart: pose, cubes and children; render hands the cubes on.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public class ModelPart {
    public float x;
    public float y;
    public float z;
    public float xRot;
    public float yRot;
    public float zRot;
    private final List<float[]> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<float[]> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart getChild(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public void m_104315_(ModelPart other) {
        x = other.x;
        y = other.y;
        z = other.z;
        xRot = other.xRot;
        yRot = other.yRot;
        zRot = other.zRot;
    }

    /**
     * Only the part's own offset is added here, and rotation, visibility and parent offsets are
     * ignored; the game draws through the pose stack instead.
     */
    public void m_104301_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay) {
        for (float[] cube : cubes) {
            float[] placed = cube.clone();
            placed[0] += x;
            placed[1] += y;
            placed[2] += z;
            consumer.cubes.add(placed);
        }
        children.values().forEach(child -> child.m_104301_(poseStack, consumer, light, overlay));
    }
}
