// Stand-in for Minecraft's Player: its attributes, and the game's tick, dig speed and item use steps.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

import top.theillusivec4.curios.api.CuriosApi;

public class Player extends LivingEntity {
    public Player(Level level) {
        super(level, Attributes.f_22276_, Attributes.f_22278_, Attributes.f_22279_, Attributes.f_22281_,
                Attributes.f_22283_, Attributes.f_22284_, Attributes.f_22286_, ForgeMod.SWIM_SPEED.get(),
                ForgeMod.STEP_HEIGHT_ADDITION.get(), ForgeMod.BLOCK_REACH.get(), ForgeMod.ENTITY_REACH.get());
    }

    /**
     * Nothing runs between the two phases, unlike Minecraft's tick.
     */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    public float getDigSpeed(float speed) {
        // The speed goes straight to the event, without Minecraft's tool, effect and water
        // factors.
        PlayerEvent.BreakSpeed event = new PlayerEvent.BreakSpeed(this, speed);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getNewSpeed();
    }

    public boolean use(ItemStack stack) {
        return CuriosApi.getCuriosInventory(this).resolve().map(curios -> curios.equipFromUse(stack)).orElse(false);
    }
}
