// Stand-in for blaze3d's VertexConsumer: records each cube drawn (x, y, z, w, h, d), placed by its part.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class VertexConsumer {
    /**
     * Records whole cubes; blaze3d's VertexConsumer receives vertices.
     */
    public final List<float[]> cubes = new ArrayList<>();
}
