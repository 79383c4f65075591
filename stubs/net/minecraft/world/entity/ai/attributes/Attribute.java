// Stand-in for Minecraft's Attribute: its description id, default value and range.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final String descriptionId;
    final double defaultValue;
    final double min;
    final double max;

    public Attribute(String descriptionId, double defaultValue, double min, double max) {
        this.descriptionId = descriptionId;
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    public String m_22087_() { return descriptionId; }
}
