// Stand-in for Minecraft's EntityModel: the baby flag.
package net.minecraft.client.model;

import net.minecraft.world.entity.LivingEntity;

public abstract class EntityModel<T extends LivingEntity> {
    public boolean f_102610_;
}
