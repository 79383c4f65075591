package com.valnorex.glovesnbelts;

import com.valnorex.glovesnbelts.item.BeltItem;
import com.valnorex.glovesnbelts.item.BeltType;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Belt behaviors that are not plain attribute modifiers: the Driver's sprint
 * speed bonus, damage reduction for the Arctic, Marksman and Operator belts,
 * and Night Ops' fall protection.
 *
 * <p>The sprint bonus is a MULTIPLY_TOTAL movement speed modifier that exists
 * only while the player wears the Driver belt and is sprinting.
 */
@Mod.EventBusSubscriber(modid = GlovesAndBelts.MODID)
public final class BeltEffects {
	/** Operator: fraction taken off every hit. */
	private static final float PROTECTION = 0.08F;
	/** Marksman: fraction taken off projectile damage. */
	private static final float PROJECTILE_REDUCTION = 0.2F;
	private static final UUID SPRINT_MODIFIER = UUID.fromString("6d1a3f52-9a1b-4c77-8e33-2b7f0a4c51d9");
	private static final double SPRINT_BONUS = 0.10;
	/** Night Ops: blocks subtracted from the fall distance. */
	private static final float FALL_ABSORBED = 4.0F;

	private BeltEffects() {
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Server-side END phase only, matching the attribute sync.
		if (event.phase != TickEvent.Phase.END || event.player.m_9236_().f_46443_) return;
		Player player = event.player;
		AttributeInstance speed = player.m_21051_(Attributes.f_22279_);
		if (speed == null) return;
		// The modifier exists only while sprinting with the Driver belt; either condition ending
		// removes it next tick.
		boolean shouldHave = player.m_20142_() && wearing(player, BeltType.DRIVER);
		boolean hasIt = speed.m_22111_(SPRINT_MODIFIER) != null;
		// Checking presence first avoids adding a duplicate id, which the instance would reject.
		if (shouldHave && !hasIt) {
			// MULTIPLY_TOTAL scales the final speed, so a base of 0.1 becomes 0.11 with the 0.10
			// bonus.
			speed.m_22118_(new AttributeModifier(SPRINT_MODIFIER,
					"glovesnbelts:driver_sprint", SPRINT_BONUS,
					AttributeModifier.Operation.MULTIPLY_TOTAL));
		} else if (!shouldHave && hasIt) {
			speed.m_22120_(SPRINT_MODIFIER);
		}
	}

	@SubscribeEvent
	public static void onHurt(LivingHurtEvent event) {
		if (!(event.getEntity() instanceof Player player)) return;
		Optional<BeltType> worn = BeltItem.equippedOn(player);
		if (worn.isEmpty()) return;
		BeltType belt = worn.get();
		// The branches are exclusive per belt: Arctic cancels tagged damage outright, Marksman
		// cuts tagged damage from 10 to 8, Operator cuts every hit from 10 to 9.2.
		if (belt == BeltType.ARCTIC && event.getSource().m_269533_(DamageTypeTags.f_268419_)) {
			event.setCanceled(true);
		} else if (belt == BeltType.MARKSMAN && event.getSource().m_269533_(DamageTypeTags.f_268524_)) {
			event.setAmount(event.getAmount() * (1.0F - PROJECTILE_REDUCTION));
		} else if (belt == BeltType.OPERATOR) {
			event.setAmount(event.getAmount() * (1.0F - PROTECTION));
		}
	}

	@SubscribeEvent
	public static void onFall(LivingFallEvent event) {
		if (!(event.getEntity() instanceof Player player)) return;
		if (wearing(player, BeltType.NIGHT_OPS)) {
			// Clamped at zero so short falls never give a negative distance; a 6-block fall counts
			// as 2.
			event.setDistance(Math.max(0.0F, event.getDistance() - FALL_ABSORBED));
		}
	}

	private static boolean wearing(Player player, BeltType type) {
		return BeltItem.equippedOn(player).map(belt -> belt == type).orElse(false);
	}
}
