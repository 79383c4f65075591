// Stand-in for Minecraft's CubeListBuilder: cubes grown by their deformation (UVs are not drawn).
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    final List<float[]> cubes = new ArrayList<>();

    public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }

    /**
     * Texture offsets are dropped here; the game keeps them for the boxes' UVs.
     */
    public CubeListBuilder m_171514_(int u, int v) { return this; }

    public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation grow) {
        cubes.add(new float[] {x - grow.x(), y - grow.y(), z - grow.z(),
                w + 2 * grow.x(), h + 2 * grow.y(), d + 2 * grow.z()});
        return this;
    }
}
