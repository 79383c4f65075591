package com.valnorex.glovesnbelts.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Shared base for every accessory item. The {@link AccessoryType} supplies the item's rarity and
 * the id its texture path is built from.
 */
public abstract class TacticalCurioItem extends Item implements ICurioItem {

    private final AccessoryType type;
    private final ResourceLocation texture;

    protected TacticalCurioItem(AccessoryType type, String textureFolder) {
        // Stack size 1 so each piece occupies one slot and equips as a single item.
        super(new Item.Properties().m_41487_(1).m_41497_(type.rarity()));
        this.type = type;
        // Built once from the id, e.g. id "recon_belt" in folder "belts" gives
        // glovesnbelts:textures/entity/belts/recon_belt.png.
        this.texture = new ResourceLocation("glovesnbelts",
                "textures/entity/" + textureFolder + "/" + type.id() + ".png");
    }

    public AccessoryType accessory() {
        return type;
    }

    public ResourceLocation texture() {
        return texture;
    }

    /**
     * Returns a fresh empty map on every call, so the traits on the type are not applied here.
     */
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        // No attribute modifiers are attached through Curios for these items.
        return HashMultimap.create();
    }

    // No Curios attribute lines; the item's own lines are added in TooltipLines.
    @Override
    public List<Component> getAttributesTooltip(List<Component> tooltips, ItemStack stack) {
        // Empty so Curios adds no attribute section beside the custom lines.
        return List.of();
    }

    /** Allows equipping the piece by using (right-clicking) it. */
    @Override
    public boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
        // Always true; equipping on use is allowed in any slot context.
        return true;
    }
}
