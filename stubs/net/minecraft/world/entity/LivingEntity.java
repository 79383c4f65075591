// Stand-in for Minecraft's LivingEntity: attributes, health, sprinting, and the hurt and fall steps.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity {
    private final Level level;
    private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
    private float health;
    private boolean sprinting;

    public LivingEntity(Level level, Attribute... attributes) {
        this.level = level;
        for (Attribute attribute : attributes) this.attributes.put(attribute, new AttributeInstance(attribute));
        this.health = m_21233_();
    }

    public Level m_9236_() { return level; }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }

    public Collection<AttributeInstance> getAttributes() { return attributes.values(); }

    public float m_21223_() { return health; }

    public float m_21233_() { return (float) m_21051_(Attributes.f_22276_).getValue(); }

    public void m_21153_(float health) { this.health = Math.max(0, Math.min(m_21233_(), health)); }

    public boolean m_20142_() { return sprinting; }

    public void setSprinting(boolean sprinting) { this.sprinting = sprinting; }

    /**
     * Only the hurt event runs before health drops here, unlike the game, which also applies
     * invulnerability, armour and absorption.
     */
    public boolean hurt(DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        m_21153_(health - event.getAmount());
        return true;
    }

    public boolean causeFallDamage(float distance, float multiplier) {
        LivingFallEvent event = new LivingFallEvent(this, distance, multiplier);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        // Falls hurt through an untagged source here, not the game's fall damage type; distance 6
        // with multiplier 1 gives ceil(3) = 3.
        int damage = (int) Math.ceil((event.getDistance() - 3) * event.getDamageMultiplier());
        return damage > 0 && hurt(new DamageSource(), damage);
    }
}
