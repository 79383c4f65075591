// Stand-in for Minecraft's EntityRenderDispatcher: a client player's renderer for its arm shape.
package net.minecraft.client.renderer.entity;

import java.util.Map;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.LivingEntity;

public class EntityRenderDispatcher {
    private final Map<String, PlayerRenderer> playerRenderers =
            Map.of("default", new PlayerRenderer(false), "slim", new PlayerRenderer(true));

    @SuppressWarnings("unchecked")
    public <T extends LivingEntity> EntityRenderer<? super T> m_114382_(T entity) {
        // An unknown arm shape gives null here, unlike the game, which falls back to the default
        // renderer.
        return entity instanceof AbstractClientPlayer player
                ? (EntityRenderer<? super T>) (EntityRenderer<?>) playerRenderers.get(player.m_108564_()) : null;
    }
}
