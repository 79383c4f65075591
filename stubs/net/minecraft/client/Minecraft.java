// Stand-in for the Minecraft client: its entity model set and render dispatcher.
package net.minecraft.client;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /**
     * Starts empty here; the game's set fills its layers on resource reload.
     */
    private final EntityModelSet entityModels = new EntityModelSet();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();

    public static Minecraft m_91087_() { return INSTANCE; }

    public EntityModelSet m_167973_() { return entityModels; }

    public EntityRenderDispatcher m_91290_() { return entityRenderDispatcher; }
}
