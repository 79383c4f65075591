// Stand-in for Minecraft's Item: stack size and rarity from its properties.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    private final int maxStackSize;
    private final Rarity rarity;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.rarity = properties.rarity;
    }

    public int getMaxStackSize() { return maxStackSize; }

    /**
     * Takes no stack, so unlike Minecraft, enchanted stacks don't move the rarity up.
     */
    public Rarity getRarity() { return rarity; }

    @Override
    public Item asItem() { return this; }

    public static class Properties {
        private int maxStackSize = 64;
        private Rarity rarity = Rarity.COMMON;

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }
    }
}
