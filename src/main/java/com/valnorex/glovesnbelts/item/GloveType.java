package com.valnorex.glovesnbelts.item;

import java.util.List;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.common.ForgeMod;

/**
 * Every glove variant in the pack. The enum is the single source of truth for a glove: its
 * id (via {@link #id()}), its {@link GloveTrait}s, and its mining-speed bonus.
 *
 * <p>The matching belt refers to its glove by id and resolves it lazily in {@link BeltType}.
 */
public enum GloveType implements AccessoryType {

    /**
     * The third argument is the mining speed bonus; 0.0 means none.
     */
    OPERATOR("operator_gloves", Rarity.COMMON, 0.0,
            GloveTrait.add(Attributes.f_22284_, 1.0)),
    /**
     * No traits passed, so this glove grants only its 0.25 mining speed bonus.
     */
    BREACHER("breacher_gloves", Rarity.COMMON, 0.25),
    RECON("recon_gloves", Rarity.COMMON, 0.0, GloveTrait.add(ForgeMod.BLOCK_REACH, 0.5)),
    HAND_WRAPS("hand_wraps", Rarity.COMMON, 0.0, GloveTrait.add(Attributes.f_22281_, 0.5)),
    /**
     * Percent, not flat: swim speed is scaled by 1.15 rather than raised by a fixed amount.
     */
    ARCTIC("arctic_gloves", Rarity.COMMON, 0.0, GloveTrait.percent(ForgeMod.SWIM_SPEED, 0.15)),
    MARKSMAN("marksman_gloves", Rarity.COMMON, 0.0, GloveTrait.add(ForgeMod.ENTITY_REACH, 0.5)),
    DRIVER("driver_gloves", Rarity.COMMON, 0.0, GloveTrait.add(Attributes.f_22278_, 0.05)),
    /**
     * One of the two gloves with both a mining bonus and a stat trait.
     */
    UTILITY("utility_gloves", Rarity.COMMON, 0.12, GloveTrait.add(
            Attributes.f_22284_, 0.5)),
    CRIMSON_WEAVE("crimson_weave_gloves", Rarity.UNCOMMON, 0.0,
            GloveTrait.add(Attributes.f_22286_, 0.5)),
    NIGHT_OPS("night_ops_gloves", Rarity.UNCOMMON, 0.0,
            GloveTrait.add(Attributes.f_22283_, 0.1));

    private final String id;
    private final Rarity rarity;
    private final double miningSpeedBonus;
    private final List<GloveTrait> traits;

    /**
     * Varargs lets a glove list zero or more traits; List.of copies them into an immutable list.
     */
    GloveType(String id, Rarity rarity, double miningSpeedBonus, GloveTrait... traits) {
        this.id = id;
        this.rarity = rarity;
        this.miningSpeedBonus = miningSpeedBonus;
        // List.of throws on a null element, so every trait passed must be non-null.
        this.traits = List.of(traits);
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public Rarity rarity() {
        return rarity;
    }

    @Override
    public double miningSpeedBonus() {
        return miningSpeedBonus;
    }

    @Override
    public List<GloveTrait> traits() {
        return traits;
    }
}
