// Stand-in for Forge's ForgeMod: the four attributes Forge adds to players.
package net.minecraftforge.common;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

public final class ForgeMod {
    public static final RegistryObject<Attribute> SWIM_SPEED = attribute("swim_speed", 1, 0, 1024);
    public static final RegistryObject<Attribute> STEP_HEIGHT_ADDITION = attribute("step_height", 0, -512, 512);
    public static final RegistryObject<Attribute> BLOCK_REACH = attribute("block_reach", 4.5, 0, 1024);
    public static final RegistryObject<Attribute> ENTITY_REACH = attribute("entity_reach", 3, 0, 1024);

    private static RegistryObject<Attribute> attribute(String name, double base, double min, double max) {
        // The attribute exists at once here; Forge's registry objects stay empty until
        // registration runs.
        return new RegistryObject<>("forge:" + name, new Attribute("forge." + name, base, min, max));
    }
}
