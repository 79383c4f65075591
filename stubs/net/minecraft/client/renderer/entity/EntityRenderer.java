// Stand-in for Minecraft's EntityRenderer: what the dispatcher hands out.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.LivingEntity;

public abstract class EntityRenderer<T extends LivingEntity> {
}
