package com.valnorex.glovesnbelts;

import com.valnorex.glovesnbelts.item.AccessoryType;
import com.valnorex.glovesnbelts.item.BeltItem;
import com.valnorex.glovesnbelts.item.BeltType;
import com.valnorex.glovesnbelts.item.GloveItem;
import com.valnorex.glovesnbelts.item.GloveTrait;
import com.valnorex.glovesnbelts.item.GloveType;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Applies the traits of the worn glove and belt as {@link AttributeModifier}s,
 * reconciled against the player's attributes every server tick.
 *
 * <p>Ids are deterministic ({@code glovesnbelts:<slot>:<attribute>}), so only
 * this class's own modifiers are ever created, updated or removed. When a
 * max-health modifier is removed or replaced, health is clamped to the new maximum.
 */
@Mod.EventBusSubscriber(modid = GlovesAndBelts.MODID)
public final class AccessoryAttributes {
	private static final String GLOVES = "gloves";
	private static final String BELT = "belt";

	private static List<Attribute> managed;

	private AccessoryAttributes() {
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase on the logical server acts, so each tick reconciles once and clients
		// never add modifiers of their own.
		if (event.phase != TickEvent.Phase.END || event.player.m_9236_().f_46443_) return;
		Player player = event.player;
		Optional<GloveType> glove = GloveItem.equippedOn(player).map(GloveItem::type);
		Optional<BeltType> belt = BeltItem.equippedOn(player);
		// Every managed attribute is visited each tick, even ones the current glove or belt lacks,
		// so a modifier left by a removed or swapped accessory is taken away.
		for (Attribute attribute : managedAttributes()) {
			AttributeInstance instance = player.m_21051_(attribute);
			// Attributes the player has no instance of are skipped rather than created.
			if (instance == null) continue;
			sync(player, instance, attribute, GLOVES, glove.orElse(null));
			sync(player, instance, attribute, BELT, belt.orElse(null));
		}
	}

	/** Adds, updates or removes one slot's modifier so it matches {@code worn}. */
	private static void sync(Player player, AttributeInstance instance, Attribute attribute,
							 String slot, AccessoryType worn) {
		UUID id = idFor(slot, attribute);
		// A null trait means either nothing is worn in this slot or the worn type gives nothing to
		// this attribute; both lead to removal.
		GloveTrait wanted = worn == null ? null : traitFor(worn, attribute);
		AttributeModifier present = instance.m_22111_(id);
		if (wanted == null) {
			if (present != null) {
				instance.m_22120_(id);
				// Clamping follows a removal or a replacement, the paths here that can lower max
				// health below current health.
				clampHealth(player, attribute);
			}
			return;
		}
		// An unchanged amount and operation means no work, so the modifier is not churned every
		// tick.
		if (present != null && present.m_22218_() == wanted.amount()
				&& present.m_22217_() == wanted.operation()) return;
		// The old modifier must go first because an instance rejects a second modifier with the
		// same id.
		if (present != null) instance.m_22120_(id);
		instance.m_22118_(new AttributeModifier(id,
				"glovesnbelts:" + slot, wanted.amount(), wanted.operation()));
		clampHealth(player, attribute);
	}

	private static void clampHealth(Player player, Attribute attribute) {
		// Only max health is clamped; other attributes keep whatever value they derive to.
		if (attribute == Attributes.f_22276_ && player.m_21223_() > player.m_21233_()) {
			player.m_21153_(player.m_21233_());
		}
	}

	private static GloveTrait traitFor(AccessoryType type, Attribute attribute) {
		for (GloveTrait trait : type.traits()) {
			// The first trait that matches wins, so a type listing one attribute twice only ever
			// applies the earlier entry.
			if (trait.attribute().get() == attribute) return trait;
		}
		return null;
	}

	/**
	 * Name-based UUIDs give the same id on every run, so modifiers saved with the player are found
	 * and replaced, not stacked.
	 */
	private static UUID idFor(String slot, Attribute attribute) {
		return UUID.nameUUIDFromBytes(("glovesnbelts:" + slot + ":"
				+ attribute.m_22087_()).getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Every attribute any glove or belt trait writes, collected once from the
	 * enums.
	 */
	private static List<Attribute> managedAttributes() {
		// Built lazily on first tick, after the trait attributes can be resolved; the set keeps
		// enum order and drops duplicates shared by gloves and belts.
		if (managed == null) {
			Set<Attribute> found = new LinkedHashSet<>();
			for (GloveType type : GloveType.values()) {
				for (GloveTrait trait : type.traits()) found.add(trait.attribute().get());
			}
			for (BeltType type : BeltType.values()) {
				for (GloveTrait trait : type.traits()) found.add(trait.attribute().get());
			}
			managed = new ArrayList<>(found);
		}
		return managed;
	}
}
