// Stand-in for Minecraft's EntityModelSet: bakes the registered model layers.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    /**
     * Holds public suppliers here; the game keeps a private map of definitions.
     */
    public final Map<ModelLayerLocation, Supplier<LayerDefinition>> roots = new HashMap<>();

    public ModelPart m_171103_(ModelLayerLocation layer) {
        Supplier<LayerDefinition> root = roots.get(layer);
        if (root == null) throw new IllegalArgumentException("No model for layer " + layer);
        return root.get().bakeRoot();
    }
}
