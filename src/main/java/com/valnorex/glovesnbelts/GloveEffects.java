package com.valnorex.glovesnbelts;

import com.valnorex.glovesnbelts.item.GloveItem;
import com.valnorex.glovesnbelts.item.GloveType;

import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The non-attribute glove behavior: a mining speed bonus, read from the
 * {@link GloveType} and multiplied into whatever break speed the event
 * already holds.
 */
@Mod.EventBusSubscriber(modid = GlovesAndBelts.MODID)
public final class GloveEffects {
	private GloveEffects() {
	}

	@SubscribeEvent
	public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
		// Only positive bonuses apply; a bonus of 0.25 turns a speed of 4 into 5, stacking on
		// whatever earlier listeners set.
		GloveItem.equippedOn(event.getEntity()).map(GloveItem::type)
				.filter(type -> type.miningSpeedBonus() > 0)
				.ifPresent(type -> event.setNewSpeed(
						(float) (event.getNewSpeed() * (1 + type.miningSpeedBonus()))));
	}
}
