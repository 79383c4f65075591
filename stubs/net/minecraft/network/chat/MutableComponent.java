// Stand-in for Minecraft's MutableComponent: a lang key, read from the loaded lang file, and a colour.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String key;
    private ChatFormatting color;

    MutableComponent(String key) { this.key = key; }

    public MutableComponent m_130940_(ChatFormatting color) {
        this.color = color;
        return this;
    }

    public ChatFormatting getColor() { return color; }

    @Override
    public String getString() { return LANGUAGE.getOrDefault(key, key); }
}
