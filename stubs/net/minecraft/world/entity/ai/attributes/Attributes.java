// Stand-in for Minecraft's Attributes, at the player's base values.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    public static final Attribute f_22276_ = generic("max_health", 20, 1, 1024);
    public static final Attribute f_22278_ = generic("knockback_resistance", 0, 0, 1);
    /**
     * Minecraft's attribute defaults to about 0.7; this is the player's base speed.
     */
    public static final Attribute f_22279_ = generic("movement_speed", 0.1, 0, 1024);
    public static final Attribute f_22281_ = generic("attack_damage", 1, 0, 2048);
    public static final Attribute f_22283_ = generic("attack_speed", 4, 0, 1024);
    public static final Attribute f_22284_ = generic("armor", 0, 0, 30);
    public static final Attribute f_22286_ = generic("luck", 0, -1024, 1024);

    private static Attribute generic(String name, double base, double min, double max) {
        return new Attribute("attribute.name.generic." + name, base, min, max);
    }
}
