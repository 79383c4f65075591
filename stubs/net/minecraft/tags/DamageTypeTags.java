// Stand-in for Minecraft's DamageTypeTags: the freezing and projectile tags.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public final class DamageTypeTags {
    public static final TagKey<DamageType> f_268419_ = new TagKey<>(new ResourceLocation("minecraft", "is_freezing"));
    public static final TagKey<DamageType> f_268524_ = new TagKey<>(new ResourceLocation("minecraft", "is_projectile"));
}
