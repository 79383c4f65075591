package com.valnorex.glovesnbelts.item;

import java.util.function.Supplier;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

/**
 * One stat effect granted by a glove or belt: which attribute it targets, how much, and how.
 *
 * <p>The {@code attribute} is resolved lazily, since forge attributes only exist once registered,
 * well after enum constants run.
 */
public record GloveTrait(Supplier<Attribute> attribute, double amount, AttributeModifier.Operation operation) {

    /** A flat bonus ({@code +amount}) on an attribute constant. */
    public static GloveTrait add(Attribute attribute, double amount) {
        // The attribute already exists here, so it is wrapped in a supplier that just returns it.
        return new GloveTrait(() -> attribute, amount, AttributeModifier.Operation.ADDITION);
    }

    /** A flat bonus on a forge attribute whose registry object isn't available until runtime. */
    public static GloveTrait add(Supplier<Attribute> attribute, double amount) {
        // The supplier is kept unevaluated; calling get() before registration would fail.
        return new GloveTrait(attribute, amount, AttributeModifier.Operation.ADDITION);
    }

    /** A percentage modifier ({@code fraction} is 0.05 for +5%). */
    public static GloveTrait percent(Supplier<Attribute> attribute, double fraction) {
        // Multiplies the final value: a base of 1.0 with 0.15 becomes 1.15.
        return new GloveTrait(attribute, fraction, AttributeModifier.Operation.MULTIPLY_TOTAL);
    }
}
