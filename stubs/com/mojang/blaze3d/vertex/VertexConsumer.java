// Stand-in for blaze3d's VertexConsumer: records the cubes drawn into it (x, y, z, w, h, d, u, v, placed by their part's pose).
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class VertexConsumer {
    public final List<float[]> cubes = new ArrayList<>();
}
