package com.valnorex.glovesnbelts.item;

import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;

/** One accessory item backing all {@link BeltType belts}; its trait list comes from the {@link #type() type} enum. */
public class BeltItem extends TacticalCurioItem {
    private final BeltType type;

    public BeltItem(BeltType type) {
        // Textures resolve under textures/entity/belts/<id>.png.
        super(type, "belts");
        this.type = type;
    }

    /** The type of the first belt found in this entity's Curios slots, if any. */
    public static Optional<BeltType> equippedOn(LivingEntity living) {
        // Empty when the entity has no Curios inventory or wears no belt; with several belts only
        // the first found counts.
        return CuriosApi.getCuriosInventory(living).resolve()
                .flatMap(curios -> curios.findFirstCurio(s -> s.m_41720_() instanceof BeltItem))
                .map(SlotResult::stack)
                .map(s -> ((BeltItem) s.m_41720_()).type);
    }

    public BeltType type() {
        return type;
    }
}
