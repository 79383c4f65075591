package com.valnorex.glovesnbelts.client;

import com.valnorex.glovesnbelts.item.TacticalCurioItem;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Adds two tooltip lines to our glove/belt items: the buff line and the per-piece description.
 * Lines come from lang keys derived from the accessory id.
 */
@Mod.EventBusSubscriber(modid = "glovesnbelts", value = Dist.CLIENT)
public final class TooltipLines {

    private TooltipLines() {}

    /**
     * Lowest priority so other handlers have already filled the tooltip before these lines are
     * placed.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onTooltip(ItemTooltipEvent event) {
        // Only our accessory items are touched; every other tooltip passes through unchanged.
        if (!(event.getItemStack().m_41720_() instanceof TacticalCurioItem piece)) return;
        String id = piece.accessory().id();

        List<Component> tooltip = event.getToolTip();
        // Insert just under the title (index 1) so the rest of the tooltip follows below.
        int at = Math.min(1, tooltip.size());
        // Both lines go in at the same index, so this description ends up below the buff line
        // added next.
        tooltip.add(at, Component.m_237115_("tooltip.glovesnbelts." + id).m_130940_(ChatFormatting.GRAY));
        tooltip.add(at, Component.m_237115_("tooltip.glovesnbelts.buff." + id).m_130940_(ChatFormatting.BLUE));
    }
}
