package com.valnorex.glovesnbelts.item;

import java.util.List;

import net.minecraft.world.item.Rarity;

/**
 * Data describing one accessory (glove or belt): identity, rarity, and the attribute modifiers it
 * grants. One enum backs several items — {@link GloveItem} and {@link BeltItem} each wrap an
 * implementation — so adding a glove/belt means adding an enum entry, not another item class.
 */
public interface AccessoryType {
    /**
     * Used to build the texture path and the tooltip lang keys, so it must be a valid resource
     * path.
     */
    String id();

    /** How rare this piece is; set as the item's rarity. */
    Rarity rarity();

    /**
     * Never null for the shown enums; an empty list means the piece grants no stats.
     */
    List<GloveTrait> traits();

    /** Mining speed bonus of this piece. 0 = none (the default). */
    default double miningSpeedBonus() { return 0.0; }

    /** Key of a custom effect, or {@code null} for a plain stat piece (the default). */
    default String effectKey() { return null; }
}
