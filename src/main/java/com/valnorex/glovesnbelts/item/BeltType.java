/*
 * Defines each belt as an enum constant carrying an id, the id of its paired glove, a rarity, stat
 * traits and an optional effect key. Constants with traits use the four-argument constructor and
 * pass no effect key; constants with an effect key pass an empty trait list. The paired glove is
 * kept as a string and looked up among GloveType constants on each call.
 */
package com.valnorex.glovesnbelts.item;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.common.ForgeMod;

public enum BeltType implements AccessoryType {

    OPERATOR("operator_belt", "operator_gloves", Rarity.COMMON, List.of(), "protection"),
    BREACHER("breacher_belt", "breacher_gloves", Rarity.UNCOMMON, List.of(GloveTrait.add(Attributes.f_22278_, 0.20))),
    RECON("recon_belt", "recon_gloves", Rarity.COMMON, List.of(GloveTrait.add(ForgeMod.STEP_HEIGHT_ADDITION, 0.5))),
    /**
     * The paired id is hand_wraps, so matchingGlove finds GloveType.HAND_WRAPS although the
     * constant names differ.
     */
    WRAPS("waist_wraps", "hand_wraps", Rarity.COMMON, List.of(GloveTrait.add(Attributes.f_22283_, 0.15))),
    ARCTIC("arctic_belt", "arctic_gloves", Rarity.COMMON, List.of(), "freeze"),
    MARKSMAN("marksman_belt", "marksman_gloves", Rarity.UNCOMMON, List.of(), "projectile"),
    DRIVER("driver_belt", "driver_gloves", Rarity.COMMON, List.of(), "sprint"),
    UTILITY("utility_belt", "utility_gloves", Rarity.UNCOMMON, List.of(GloveTrait.add(ForgeMod.BLOCK_REACH, 0.75))),
    CRIMSON_WEAVE("crimson_weave_belt", "crimson_weave_gloves", Rarity.UNCOMMON,
            List.of(GloveTrait.add(Attributes.f_22276_, 2.0))),
    NIGHT_OPS("night_ops_belt", "night_ops_gloves", Rarity.UNCOMMON, List.of(), "catch");

    private final String id;
    /**
     * Holds a GloveType id, not a constant; an id that matches no glove makes matchingGlove return
     * empty instead of failing.
     */
    private final String matchingGlove;
    private final Rarity rarity;
    private final List<GloveTrait> traits;
    private final String effectKey;

    BeltType(String id, String matchingGlove, Rarity rarity, List<GloveTrait> traits) {
        // A null effect key marks a plain stat belt, matching the AccessoryType default.
        this(id, matchingGlove, rarity, traits, null);
    }

    BeltType(String id, String matchingGlove, Rarity rarity, List<GloveTrait> traits, String effectKey) {
        this.id = id;
        this.matchingGlove = matchingGlove;
        this.rarity = rarity;
        // Stored as given; every constant passes an immutable List.of.
        this.traits = traits;
        this.effectKey = effectKey;
    }

    @Override
    public String id() {
        return id;
    }

    /**
     * The single matching glove for this belt, resolved by id so it survives glove enum reordering.
     */
    public Optional<GloveType> matchingGlove() {
        // Linear scan where the first equal id wins, e.g. recon_gloves yields GloveType.RECON.
        for (GloveType glove : GloveType.values()) {
            if (glove.id().equals(matchingGlove)) return Optional.of(glove);
        }
        return Optional.empty();
    }

    @Override
    public Rarity rarity() {
        return rarity;
    }

    @Override
    public List<GloveTrait> traits() {
        return traits;
    }

    @Override
    public String effectKey() {
        return effectKey;
    }
}
