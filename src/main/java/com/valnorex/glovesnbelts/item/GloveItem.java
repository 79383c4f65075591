package com.valnorex.glovesnbelts.item;

import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;

/** One accessory item backing all {@link GloveType gloves}; its trait list comes from the {@link #type() type} enum. */
public class GloveItem extends TacticalCurioItem {
    private final GloveType type;

    public GloveItem(GloveType type) {
        // Textures resolve under textures/entity/gloves/<id>.png.
        super(type, "gloves");
        this.type = type;
    }

    /** The first glove found in this entity's Curios slots, if any. */
    public static Optional<GloveItem> equippedOn(LivingEntity living) {
        // Empty when the entity has no Curios inventory or wears no glove; with several gloves
        // only the first found counts.
        return CuriosApi.getCuriosInventory(living).resolve()
                .flatMap(curios -> curios.findFirstCurio(s -> s.m_41720_() instanceof GloveItem))
                .map(SlotResult::stack)
                .map(s -> (GloveItem) s.m_41720_());
    }

    public GloveType type() {
        return type;
    }
}
