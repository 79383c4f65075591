// Stand-in for Minecraft's CubeListBuilder: cubes with their texture offsets, grown by their deformation.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    final List<float[]> cubes = new ArrayList<>();
    private int u;
    private int v;

    public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }

    public CubeListBuilder m_171514_(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation grow) {
        cubes.add(new float[] {x - grow.x(), y - grow.y(), z - grow.z(),
                w + 2 * grow.x(), h + 2 * grow.y(), d + 2 * grow.z(), u, v});
        return this;
    }
}
