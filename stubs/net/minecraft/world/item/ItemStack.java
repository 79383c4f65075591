// Stand-in for Minecraft's ItemStack: an item, and the game's tooltip step.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
    private final Item item;

    public ItemStack(ItemLike item) { this.item = item.asItem(); }

    public Item m_41720_() { return item; }

    public List<Component> getTooltipLines(Player player) {
        List<Component> lines = new ArrayList<>();
        // Only the name line comes before the event; Minecraft adds the item's own lines too.
        lines.add(Component.m_237115_("item." + String.valueOf(ForgeRegistries.ITEMS.getKey(item)).replace(':', '.')));
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines));
        return lines;
    }
}
