// Stand-in for Minecraft's Component: text that getString() reads out.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237115_(String key) { return new MutableComponent(key); }

    String getString();
}
